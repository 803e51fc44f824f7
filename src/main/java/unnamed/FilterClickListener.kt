package unnamed

import android.view.View
import ir.fentatra.cartech.data.local.models.FilterState
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment

class FilterClickListener(val fragment: SelectFiltersFragment, val index: Int, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // type picks the filter group: 0 is transmission, 1 is fuel, and anything else is pricing.
        // index must be a valid ordinal of that group's enum, or values()[index] throws.
        when (type) {
            0 -> {
                val viewModel = fragment.viewModel
                val transmission = TransmissionOption.values()[index]
                val filterStateFlow = viewModel.filterManager.mutableFilterState()
                while (true) {
                    val current = filterStateFlow.value
                    val filterState = current as FilterState
                    // The first transmission option clears the filter with null; the other two map
                    // to automatic and manual.
                    val transmissionType = when (transmission.ordinal) {
                        0 -> null
                        1 -> TransmissionType.AUTOMATIC
                        2 -> TransmissionType.MANUAL
                        else -> {
                            KindDispatcher.unreachable()
                            break
                        }
                    }
                    // On a lost race this retries with a fresh read, so a concurrent filter edit
                    // is kept.
                    if (filterStateFlow.compareAndSet(current, filterState.copy(transmission = transmissionType))) break
                }
            }
            1 -> {
                val viewModel = fragment.viewModel
                val fuelType = FuelType.values()[index]
                val selectedFuelType = viewModel.filterManager.selectedFuelType
                // Writes only when the selection actually changes.
                if (selectedFuelType.value != fuelType) selectedFuelType.value = fuelType
            }
            else -> {
                val viewModel = fragment.viewModel
                val pricingFilter = PricingFilter.values()[index]
                viewModel.filterManager.selectPricingFilter(pricingFilter)
            }
        }
    }
}
