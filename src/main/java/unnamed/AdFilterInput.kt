package unnamed

import com.apollographql.apollo.api.Optional

/** A field of an input object that is sent only when present (Apollo's Optional.Present). */
typealias PresentField<V> = Optional.Present<V>

/** Present when not null, else absent, so unset filters are left out of the input. */
fun <V> V?.presentField(): Optional<V> = Optional.presentIfNotNull(this)

/** {brandId, modelIds} of AdFilterInput.selectedBrandsAndModels; an empty modelIds means every model. */
data class BrandModelEntry(val brandId: Int, val modelIds: Optional<List<Int>> = Optional.Absent) {
    fun toMap(): Map<String, Any?> = buildMap {
        put("brandId", brandId)
        modelIds.getOrNull()?.let { put("modelIds", it) }
    }
}

/** {provinceId, cityIds} of AdFilterInput.selectedProvincesAndCities; empty cityIds means the whole province. */
data class LocationEntry(val provinceId: Int, val cityIds: Optional<List<Int>> = Optional.Absent) {
    fun toMap(): Map<String, Any?> = buildMap {
        put("provinceId", provinceId)
        cityIds.getOrNull()?.let { put("cityIds", it) }
    }
}

/**
 * The GraphQL input AdFilterInput of the ads query (the code's other name for it is
 * CommentFilter). Absent fields are not written; enums go as their names.
 */
data class AdFilterInput(
    val adCategoryId: Optional<Int> = Optional.Absent,
    val selectedBrandsAndModels: Optional<List<BrandModelEntry>?> = Optional.Absent,
    val trimIds: Optional<List<Int>?> = Optional.Absent,
    val selectedProvincesAndCities: Optional<List<LocationEntry>?> = Optional.Absent,
    val fromYearId: Optional<Int?> = Optional.Absent,
    val toYearId: Optional<Int?> = Optional.Absent,
    val mileageStatus: Optional<LocationInfo?> = Optional.Absent,
    val fromMileage: Optional<Int?> = Optional.Absent,
    val toMileage: Optional<Int?> = Optional.Absent,
    val saleTypes: Optional<List<SaleType>?> = Optional.Absent,
    val fromPrice: Optional<Double?> = Optional.Absent,
    val toPrice: Optional<Double?> = Optional.Absent,
    val gearboxType: Optional<GearboxType?> = Optional.Absent,
    val selectedBodyStatusIds: Optional<List<Int>?> = Optional.Absent,
    val selectedFuelTypeIds: Optional<List<Int>?> = Optional.Absent,
) {
    fun toMap(): Map<String, Any?> = buildMap {
        fun add(name: String, field: Optional<*>) {
            if (field is Optional.Present) put(name, wire(field.value))
        }
        add("adCategoryId", adCategoryId)
        add("selectedBrandsAndModels", selectedBrandsAndModels)
        add("trimIds", trimIds)
        add("selectedProvincesAndCities", selectedProvincesAndCities)
        add("fromYearId", fromYearId)
        add("toYearId", toYearId)
        add("mileageStatus", mileageStatus)
        add("fromMileage", fromMileage)
        add("toMileage", toMileage)
        add("saleTypes", saleTypes)
        add("fromPrice", fromPrice)
        add("toPrice", toPrice)
        add("gearboxType", gearboxType)
        add("selectedBodyStatusIds", selectedBodyStatusIds)
        add("selectedFuelTypeIds", selectedFuelTypeIds)
    }

    private fun wire(value: Any?): Any? = when (value) {
        is Enum<*> -> value.name
        is BrandModelEntry -> value.toMap()
        is LocationEntry -> value.toMap()
        is List<*> -> value.map(::wire)
        else -> value
    }
}
