/*
 * Handles clicks in a year-range filter popup, where the action number selects the behaviour.
 * Actions 0 and 1 open a year picker for the start and end year. Actions 2 and 3 clear selections.
 * Any other action writes the range into the shared filters, saves them and closes the popup.
 */
package unnamed

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.update

class YearRangeClickListener(
    private val fragment: YearRangeFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                if (fragment.years.isEmpty()) return

                YearSelectionDialog().apply {
                    arguments = Bundle().apply { putParcelableArrayList("years", ArrayList(fragment.years)) }
                    onYearSelected = YearPickedHandler(fragment, 0)
                    show(fragment.parentFragmentManager, "QuickFromYearDialog")
                }
            }
            1 -> {
                if (fragment.years.isEmpty()) return

                val fromOrder = fragment.years.firstOrNull { it.id == fragment.fromYearId }?.order
                // Example: with a start year of order 5, years of order 3, 5 and 8 narrow to 5 and
                // 8. If the start id matches no year, the whole list is offered.
                val filtered = if (fromOrder != null) { fragment.years.filter { y -> y.order >= fromOrder } } else fragment.years

                YearSelectionDialog().apply {
                    arguments = Bundle().apply { putParcelableArrayList("years", ArrayList(filtered)) }
                    onYearSelected = YearPickedHandler(fragment, 1)
                    show(fragment.parentFragmentManager, "QuickToYearDialog")
                }
            }
            2 -> {
                // Clearing the start also clears the end, because the end list was narrowed by the
                // start.
                fragment.fromYearId = null
                fragment.toYearId = null
                fragment.updateYearLabels()
            }
            3 -> {
                fragment.toYearId = null
                fragment.updateYearLabels()
            }
            else -> {
                val fromId = fragment.fromYearId
                val toId = fragment.toYearId
                fragment.viewModel.value.filters.also { vm ->
                    vm.reset()

                    val list = vm.buildYears.value
                    val fromOrder = fromId?.let { id -> list.firstOrNull { it.id == id }?.order }
                    val toOrder = toId?.let { id -> list.firstOrNull { it.id == id }?.order }
                    // An end year ordered before the start is dropped rather than saved. For
                    // example, a start of order 10 and an end of order 7 give a null end id.
                    val safeToId = if (fromOrder != null && toOrder != null && toOrder < fromOrder) null else toId

                    vm.pending.update { current ->
                        current.copy(fromYearId = fromId, toYearId = safeToId)
                    }
                    vm.saveCurrentFilters()
                }

                // فقط بستن پاپ‌آپ—نه تغییر صفحه
                fragment.dismiss()
            }
        }
    }
}
