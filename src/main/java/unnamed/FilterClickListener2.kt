package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.models.FilterState
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment
import kotlinx.coroutines.flow.update

// Click listener for the filter screen; the action value selects what a click does
class FilterClickListener2(
    val fragment: SelectFiltersFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Dialogs are shown on the parent fragment manager, and the tag names the instance
            // there.
            0 -> {
                // 0 = open body status dialog
                BodyStatusDialog().show(fragment.parentFragmentManager, "BodyStatusDialog")
            }
            1 -> {
                // 1 = open fuel type dialog
                FuelTypeDialog().show(fragment.parentFragmentManager, "FuelTypeDialog")
            }
            2 -> {
                // 2 = save changes and go back
                fragment.getViewModel().filters.saveCurrentFilters()
                // Saving runs before navigating up, so the current filters are stored before this
                // screen leaves.
                fragment.findNavController().navigateUp()
            }
            3 -> {
                // 3 = reset every vehicle filter, save and go back
                val vm = fragment.getViewModel().filters
                // One FilterState instance is shared by all three flows, and they are assigned
                // before saving so the cleared state is what gets saved.
                val cleared = FilterState()

                vm.firstFilter.value = cleared
                vm.secondFilter.value = cleared
                vm.thirdFilter.value = cleared
                vm.pending.value = cleared

                vm.saveCurrentFilters()
                fragment.findNavController().navigateUp()
            }
            4 -> {
                // 4 = go to brand selection
                fragment.findNavController().navigate(R.id.selectBrandFragment)
            }
            5 -> {
                // 5 = min year dialog
                fragment.showYearDialog(true)
            }
            6 -> {
                // 6 = max year dialog
                fragment.showYearDialog(false)
            }
            7 -> {
                // 7 = reset min year
                val vm = fragment.getViewModel().filters.activeFilterForVehicle()
                // Only the active vehicle's filter changes, and update applies the copy atomically
                // while keeping every other field.
                vm.update { it.copy(fromYearId = null) }
            }
            8 -> {
                // 8 = reset max year
                val vm = fragment.getViewModel().filters.activeFilterForVehicle()
                vm.update { it.copy(toYearId = null) }
            }
            9 -> {
                // 9 = back navigation
                fragment.findNavController().navigateUp()
            }

            10 -> {
                // 10 = min mileage dialog
                fragment.showMileageDialog(true)
            }
            11 -> {
                // 11 = max mileage dialog
                fragment.showMileageDialog(false)
            }
            12 -> {
                // 12 = reset min mileage
                val vm = fragment.getViewModel().filters.activeFilterForVehicle()
                vm.update { it.copy(fromMileage = null) }
            }
            else -> {
                // 13 = reset max mileage
                val vm = fragment.getViewModel().filters.activeFilterForVehicle()
                // Any action outside 0 to 12 ends up here, not only 13.
                vm.update { it.copy(toMileage = null) }
            }
        }
    }
}
