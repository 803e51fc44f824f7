/*
 * Handles one picker callback for the filter screen, chosen by kind: 0 sets a build-year bound, 1
 * sets a mileage bound, and any other kind configures navigation options. For year and mileage,
 * owner must be a SelectFiltersFragment whose view model holds the filters, and isFrom picks the
 * lower or upper bound. Every filter write is a compare-and-set retry loop on the active filter
 * state, so a concurrent change triggers a recompute instead of being overwritten.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder
import ir.fentatra.cartech.data.local.models.BuildYear
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment

class SelectFiltersLambda(
    val isFrom: Boolean,
    val owner: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The casts of owner and p1 must match kind, or a ClassCastException is thrown.
        when (this.kind) {
            0 -> selectYear(
                (this.owner as SelectFiltersFragment).getViewModel().filters, this.isFrom, p1 as BuildYear
            )
            1 -> selectMileage(
                (this.owner as SelectFiltersFragment).getViewModel().filters, this.isFrom, p1 as Int
            )
            else -> configureNavigation(
                this.isFrom, this.owner as FragmentActivity, p1 as NavOptionsBuilder
            )
        }
    }

    private fun selectYear(
        viewModel: CarFilterViewModel,
        isFrom: Boolean,
        selected: BuildYear,
    ) {
        if (isFrom) {
            val optionId = selected.id
            val allYears = viewModel.buildYears
            val filterState = viewModel.activeFilterForVehicle()
            // Years are compared by order, not id: a from-year of order 5 against a to-year of
            // order 3 sets fromYearId and clears toYearId, while a to-year of order 7 keeps it.
            while (true) {
                val prevValue = filterState.value
                val newFrom = allYears.value.find { it.id == optionId }
                val toYear = allYears.value.find { it.id == prevValue.toYearId }
                // A from-year later than the current to-year clears the to-year.
                val newValue =
                    if (newFrom != null && toYear != null && newFrom.order > toYear.order)
                        prevValue.copy(fromYearId = optionId, toYearId = null)
                    else prevValue.copy(fromYearId = optionId)

                // A failed swap means the state changed after it was read, so the loop rereads it
                // and recomputes against the newer value.
                if (filterState.compareAndSet(prevValue, newValue)) {
                    break
                }
            }
        } else {
            val optionId2 = selected.id
            val allYears2 = viewModel.buildYears
            val filterState2 = viewModel.activeFilterForVehicle()
            while (true) {
                val prevValue2 = filterState2.value
                val fromYear = allYears2.value.find { it.id == prevValue2.fromYearId }
                val newTo = allYears2.value.find { it.id == optionId2 }
                // A to-year earlier than the from-year is replaced by the from-year.
                val newValue2 =
                    if (fromYear != null && newTo != null && fromYear.order > newTo.order)
                        // With a from-year of order 5 and a picked to-year of order 3, toYearId
                        // becomes fromYearId, so the range collapses to one year instead of
                        // inverting.
                        prevValue2.copy(toYearId = prevValue2.fromYearId)
                    else prevValue2.copy(toYearId = optionId2)
                if (filterState2.compareAndSet(prevValue2, newValue2)) {
                    break
                }
            }
        }
    }

    private fun selectMileage(
        viewModel: CarFilterViewModel,
        isFrom: Boolean,
        selectedId: Int,
    ) {
        if (isFrom) {
            val filterState = viewModel.activeFilterForVehicle()
            while (true) {
                val prevValue = filterState.value
                // Mileage bounds are stored as given, with no ordering check against the other
                // bound.
                val newValue = prevValue.copy(fromMileage = selectedId)
                if (filterState.compareAndSet(prevValue, newValue)) {
                    break
                }
            }
        } else {
            val filterState2 = viewModel.activeFilterForVehicle()
            while (true) {
                val prevValue2 = filterState2.value
                val newValue2 = prevValue2.copy(toMileage = selectedId)
                if (filterState2.compareAndSet(prevValue2, newValue2)) {
                    break
                }
            }
        }
    }

    private fun configureNavigation(
        isCarSale: Boolean,
        activity: FragmentActivity,
        options: NavOptionsBuilder,
    ) {
        options.launchSingleTop = true
        // The navigation controller is looked up from the activity by a view id, and popping
        // inclusively up to its graph id removes that graph's entries from the back stack.
        options.restoreState = isCarSale
        options.popUpTo(Navigation.findNavController(activity, 2131362720).graph.id) { inclusive = true }
    }
}
