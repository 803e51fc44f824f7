/*
 * Immutable bundle of search filter choices in which every field defaults to "no filter"; its two
 * helpers read the brand-to-model and trim maps.
 */
package ir.fentatra.cartech.data.local.models

import unnamed.CarCondition
import unnamed.GearboxType
import unnamed.SaleType

data class FilterState(
    val selectedBrandsAndModels: Map<Int, List<Int>> = emptyMap(),
    val selectedTrims: Map<Int, List<Int>> = emptyMap(),

    val fromYearId: Int? = null,
    val toYearId: Int? = null,

    val mileageStatus: CarCondition? = null,
    val fromMileage: Int? = null,
    val toMileage: Int? = null,

    val saleTypes: Set<SaleType> = emptySet(),

    val fromPrice: Long? = null,
    val toPrice: Long? = null,

    val gearboxType: GearboxType? = null,

    val selectedBodyStatusIds: Set<Int> = emptySet(),
    val selectedFuelTypeIds: Set<Int> = emptySet()
) {
    /**
     * Merges the trim ids from every key into one deduplicated list, e.g. {1:[5,6], 2:[6]} gives
     * [5, 6].
     */
    fun trimIdsForApi(): List<Int> = selectedTrims.values.flatten().distinct()
    fun isModelSelected(brandId: Int, modelId: Int): Boolean {
        val modelsUnderBrand = selectedBrandsAndModels[brandId] ?: return false
        // A brand mapped to an empty list means all its models are selected, while a brand with no
        // entry selects none.
        return modelsUnderBrand.isEmpty() || modelsUnderBrand.contains(modelId)
    }
}
