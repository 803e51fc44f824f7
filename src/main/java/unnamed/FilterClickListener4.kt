/*
 * Handles clicks on the car-selection sheet in one of two modes chosen by kind. Kind 0 launches a
 * SuspendAction for the selected brand, or calls handleMissingModel when no model is chosen. Any
 * other kind copies the fragment's selected model ids per brand and trim ids per model into the
 * vehicle's active FilterState, then saves the filters and closes the sheet. In that second mode,
 * restoreFilters runs before the state is read and saveCurrentFilters runs after it is replaced.
 */
package unnamed

import android.view.View
import ir.fentatra.cartech.data.local.models.Brand
import ir.fentatra.cartech.data.local.models.FilterState

/**
 * The kind value is fixed at construction and picks the branch onClick takes: 0 for the brand
 * action, any other value for writing the selection into the filter.
 */
class FilterClickListener4(val fragment: CarSelectionFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val s = fragment
        when (kind) {
            0 -> {
                // Kind 0 needs both a selected model and a selected brand; with a model but no
                // brand the click does nothing.
                if (s.selectedModel != null) {
                    val clickedBrand: Brand? = s.selectedBrand
                    if (clickedBrand != null) {
                        val viewLifecycleOwner = s.viewLifecycleOwner
                        qz0.t(e15.m(viewLifecycleOwner), null, null, SuspendAction(s, clickedBrand, null, 4), 3)
                    }
                } else {
                    s.handleMissingModel()
                }
            }

            else -> {
                val selectedByBrand = s.selectedModelIdsByBrand
                val modelIdsByBrand = LinkedHashMap<Any?, Any?>(ds3.H(selectedByBrand.size))
                for (entry in selectedByBrand.entries) {
                    modelIdsByBrand[entry.key] = kj0.A0(entry.value as Iterable<*>)
                }
                val selectedByModel = s.selectedTrimIdsByModel
                // Models whose selected trim set is empty are dropped here, so they never reach
                // the filter state.
                val nonEmptyTrimSets = LinkedHashMap<Any?, Any?>()
                for (entry in selectedByModel.entries) {
                    if (!(entry.value as Set<*>).isEmpty()) {
                        nonEmptyTrimSets[entry.key] = entry.value
                    }
                }
                val trimIdsByModel = LinkedHashMap<Any?, Any?>(ds3.H(nonEmptyTrimSets.size))
                for (entry in nonEmptyTrimSets.entries) {
                    trimIdsByModel[entry.key] = kj0.A0(entry.value as Iterable<*>)
                }
                val savedHeavyFilter = s.filterViewModel().savedHeavyFilter
                savedHeavyFilter.restoreFilters()
                val activeFilterState = savedHeavyFilter.activeFilterForVehicle()
                // The loop re-reads the current state and rebuilds the update until
                // activeFilterState.j accepts the value that was read together with its copy; the
                // trim lists are filtered for emptiness again on each pass.
                do {
                    val current = activeFilterState.value
                    val filterState = current as FilterState
                    val nonEmptyTrimLists = LinkedHashMap<Any?, Any?>()
                    for (entry in trimIdsByModel.entries) {
                        if (!(entry.value as List<*>).isEmpty()) {
                            nonEmptyTrimLists[entry.key] = entry.value
                        }
                    }
                } while (!activeFilterState.j(current, filterState.copy(modelIdsByBrand, nonEmptyTrimLists)))
                // Saving happens only after the state has been replaced, and the sheet closes
                // last.
                savedHeavyFilter.saveCurrentFilters()
                s.closeSheet()
            }
        }
    }
}
