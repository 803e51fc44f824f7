/*
 * Gives each lookup DTO a Kotlin toEntity() extension that forwards to the matching static
 * toEntity overload in LookupsMapperKt, so Kotlin callers write dto.toEntity() while the
 * conversion itself stays in that one class; Java code sees these extensions as static methods of
 * LookupsMapperExtensions.
 */
@file:JvmName("LookupsMapperExtensions")

package ir.fentatra.cartech.data.remote.models.mappers

import unnamed.*

// The lookup mappers of LookupsMapperKt (Java) as the Kotlin extensions their callers use.
fun AdCategoryDto.toEntity() = LookupsMapperKt.toEntity(this)
/**
 * Each line picks its LookupsMapperKt overload by the receiver's static type, so a new lookup DTO
 * needs both an overload there and a line here.
 */
fun BodyStatusDto.toEntity() = LookupsMapperKt.toEntity(this)
fun BrandDto.toEntity() = LookupsMapperKt.toEntity(this)
fun BuildYearDto.toEntity() = LookupsMapperKt.toEntity(this)
fun CarFuelTypeDto.toEntity() = LookupsMapperKt.toEntity(this)
fun ChassisTypeDto.toEntity() = LookupsMapperKt.toEntity(this)
fun CheckDueOptionDto.toEntity() = LookupsMapperKt.toEntity(this)
fun CityDto.toEntity() = LookupsMapperKt.toEntity(this)
fun ColorDto.toEntity() = LookupsMapperKt.toEntity(this)
fun CountryDto.toEntity() = LookupsMapperKt.toEntity(this)
fun DeliveryTimeOptionDto.toEntity() = LookupsMapperKt.toEntity(this)
fun InstallmentMonthOptionDto.toEntity() = LookupsMapperKt.toEntity(this)
fun ModelDto.toEntity() = LookupsMapperKt.toEntity(this)
fun MotorcycleFuelTypeDto.toEntity() = LookupsMapperKt.toEntity(this)
fun PlateTypeDto.toEntity() = LookupsMapperKt.toEntity(this)
fun ProvinceDto.toEntity() = LookupsMapperKt.toEntity(this)
fun TrimDto.toEntity() = LookupsMapperKt.toEntity(this)
fun TruckFuelTypeDto.toEntity() = LookupsMapperKt.toEntity(this)
