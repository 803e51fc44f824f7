/*
 * A click listener for the ads filter sheet's transmission options. Action codes 0, 1 and 2 only
 * change the sheet's pending selection (none, automatic or manual) and call applyChanges. Any
 * other code commits that pending selection to the view model's filter manager: it restores the
 * saved filters, writes the transmission into the active filter, saves the filters and refreshes
 * the sheet.
 */
package unnamed

import android.view.View

class FilterOptionClickListener(
    private val sheet: AdsFilterSheet,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val filterFragment = sheet

        if (action == 0) {
            filterFragment.selectedTransmission = null
            filterFragment.applyChanges()
        } else if (action == 1) {
            filterFragment.selectedTransmission = TransmissionType.AUTOMATIC
            filterFragment.applyChanges()
        } else if (action == 2) {
            filterFragment.selectedTransmission = TransmissionType.MANUAL
            filterFragment.applyChanges()
        } else {
            val filters = filterFragment.viewModelLazy.value.filterManager
            // The pending selection is read before restoreFilters runs, so restoring the saved
            // filters cannot overwrite it.
            val transmission = filterFragment.selectedTransmission

            filters.restoreFilters()

            val activeFilter = filters.activeFilterForVehicle()

            // This compare-and-set loop retries until no other writer has replaced the filter
            // between the read and the set.
            while (true) {
                val oldValue = activeFilter.value
                val newValue = oldValue.copy(
                    transmission = transmission
                )

                if (activeFilter.compareAndSet(oldValue, newValue)) break
            }

            filters.saveCurrentFilters()
            filterFragment.refresh()
        }
    }
}
