package unnamed

import ir.fentatra.cartech.data.local.models.BodyStatus
import ir.fentatra.cartech.data.local.models.Brand
import ir.fentatra.cartech.data.local.models.BuildYear
import ir.fentatra.cartech.data.local.models.FilterState

/** A fuel type of the chosen vehicle type (car, motorcycle or truck fuel). */
data class FuelTypeOption(val id: Int, val name: String?)

/** The Persian name of a sale type, as the chips and the filter screen show it. */
fun SaleType.label(): String = when (this) {
    SaleType.CASH -> "نقدی"
    SaleType.INSTALLMENT -> "اقساطی"
    SaleType.NEGOTIABLE -> "توافقی"
    SaleType.UNKNOWN__ -> name
}

/**
 * The ads list's filter chips, as FilterSummaryCollector kind 0 builds them (that class stays out
 * of the build with its picker kinds): one per section in the order brand and model, sale type,
 * price (only when cash sales are included), year, mileage, body status, gearbox, fuel; a set
 * section's chip clears it (FilterResetAction, by section index).
 */
object FilterSummaries {
    private fun range(from: String?, to: String?): String =
        listOfNotNull(from?.let { "از $it" }, to?.let { "تا $it" }).joinToString(" ")

    private fun count(ids: Set<Int>, name: (Int) -> String?): String =
        if (ids.size == 1) name(ids.first()) ?: "۱ مورد" else "${ids.size} مورد"

    @JvmStatic
    fun build(
        viewModel: CarFilterViewModel,
        state: FilterState,
        brands: List<Brand>,
        buildYears: List<BuildYear>,
        bodyStatuses: List<BodyStatus>,
        fuelTypes: List<FuelTypeOption>,
    ): List<FilterItem> {
        val items = ArrayList<FilterItem>()
        val brandNames = state.selectedBrandsAndModels.keys.mapNotNull { id -> brands.firstOrNull { it.id == id }?.name }
        val brandActive = state.selectedBrandsAndModels.isNotEmpty() || state.selectedTrims.isNotEmpty()
        items += FilterItem("brand_model", if (brandNames.isEmpty()) "برند و مدل" else "برند و مدل: " + brandNames.joinToString("، "),
            brandActive, FilterSection.BRAND_MODEL, FilterResetAction(viewModel, 0))

        items += FilterItem("sale_type",
            if (state.saleTypes.isEmpty()) "نوع فروش" else "نوع فروش: " + state.saleTypes.joinToString("، ") { it.label() },
            state.saleTypes.isNotEmpty(), FilterSection.SALE_TYPE, FilterResetAction(viewModel, 1))

        // The price filter only applies when cash sales are included; prices show in millions.
        if (state.saleTypes.isEmpty() || SaleType.CASH in state.saleTypes) {
            val priceSet = state.fromPrice != null || state.toPrice != null
            items += FilterItem("price",
                if (!priceSet) "قیمت" else "قیمت: " + range(state.fromPrice?.let { "${it / 1_000_000} میلیون" }, state.toPrice?.let { "${it / 1_000_000} میلیون" }),
                priceSet, FilterSection.PRICE, FilterResetAction(viewModel, 2))
        }

        val yearSet = state.fromYearId != null || state.toYearId != null
        items += FilterItem("year",
            if (!yearSet) "سال" else "سال: " + range(buildYears.firstOrNull { it.id == state.fromYearId }?.shamsiYearTitle,
                buildYears.firstOrNull { it.id == state.toYearId }?.shamsiYearTitle),
            yearSet, FilterSection.YEAR, FilterResetAction(viewModel, 3))

        val mileage = when (state.mileageStatus) {
            null -> null
            CarCondition.ZERO_KM -> "صفر کیلومتر"
            CarCondition.USED -> range(state.fromMileage?.let { "$it هزار" }, state.toMileage?.let { "$it هزار" }).ifEmpty { "کارکرده" }
            CarCondition.REMITTANCE -> "حواله"
        }
        items += FilterItem("mileage", if (mileage == null) "کارکرد" else "کارکرد: $mileage",
            mileage != null, FilterSection.MILEAGE, FilterResetAction(viewModel, 4))

        items += FilterItem("body_status",
            if (state.selectedBodyStatusIds.isEmpty()) "وضعیت بدنه"
            else "وضعیت بدنه: " + count(state.selectedBodyStatusIds) { id -> bodyStatuses.firstOrNull { it.id == id }?.name },
            state.selectedBodyStatusIds.isNotEmpty(), FilterSection.BODY_STATUS, FilterResetAction(viewModel, 5))

        items += FilterItem("gearbox",
            when (state.gearboxType) {
                null -> "گیربکس"
                GearboxType.AUTOMATIC -> "گیربکس: اتوماتیک"
                GearboxType.MANUAL -> "گیربکس: دستی"
            },
            state.gearboxType != null, FilterSection.GEARBOX, FilterResetAction(viewModel, 6))

        items += FilterItem("fuel_type",
            if (state.selectedFuelTypeIds.isEmpty()) "نوع سوخت"
            else "نوع سوخت: " + count(state.selectedFuelTypeIds) { id -> fuelTypes.firstOrNull { it.id == id }?.name },
            state.selectedFuelTypeIds.isNotEmpty(), FilterSection.FUEL_TYPE, FilterResetAction(viewModel, 7))
        return items
    }
}
