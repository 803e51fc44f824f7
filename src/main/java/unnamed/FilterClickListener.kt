package unnamed

import android.view.View
import ir.fentatra.cartech.data.local.models.FilterState
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment
import kotlinx.coroutines.flow.update

class FilterClickListener(val fragment: SelectFiltersFragment, val index: Int, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // type picks the filter group: 0 is the gearbox, 1 the vehicle type, and anything else the
        // mileage status.
        // index must be a valid ordinal of that group's enum, or values()[index] throws.
        when (type) {
            0 -> {
                val viewModel = fragment.getViewModel()
                val filterStateFlow = viewModel.filters.mutableFilterState()
                while (true) {
                    val current = filterStateFlow.value
                    val filterState = current as FilterState
                    // The first transmission option clears the filter with null; the other two map
                    // to automatic and manual.
                    val transmissionType = when (index) {
                        0 -> null
                        1 -> GearboxType.AUTOMATIC
                        else -> GearboxType.MANUAL
                    }
                    // On a lost race this retries with a fresh read, so a concurrent filter edit
                    // is kept.
                    if (filterStateFlow.compareAndSet(current, filterState.copy(gearboxType = transmissionType))) break
                }
            }
            1 -> {
                // The vehicle cards, in type order (car, motorcycle, heavy).
                fragment.getViewModel().filters.switchVehicleType(VehicleType.entries[index])
            }
            else -> {
                // All, zero km, used, remittance; the km range is kept for used only.
                val status = if (index == 0) null else CarCondition.entries[index - 1]
                fragment.getViewModel().filters.pending.update {
                    if (status == CarCondition.USED) it.copy(mileageStatus = status) else it.copy(mileageStatus = status, fromMileage = null, toMileage = null)
                }
            }
        }
    }
}
