package unnamed

import ir.fentatra.cartech.data.local.models.FilterState
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment

/**
 * Handles the from-price and to-price text inputs of the filter screen. Each
 * handler parses the text and writes it into the active [FilterState]; the
 * from-price handler also clears the to-price when the new from-price is not
 * below it.
 */
class PriceFilterInputHandler(private val fragment: SelectFiltersFragment, private val variant: Int) {

    /** Variant 0 is the from-price field, 1 the to-price field. */
    fun onTextChanged(text: String) = if (variant == 0) onFromPriceChanged(text) else onToPriceChanged(text)

    fun onFromPriceChanged(text: String) {
        val repository = fragment.getViewModel().filters
        // Empty or non-numeric text gives null, which clears the from-price.
        val l = text.toLongOrNull()
        val flow = repository.activeFilterForVehicle()
        // Retries compareAndSet so a concurrent change to the filter is never overwritten.
        while (true) {
            val state = flow.value
            val toPrice = state.toPrice
            // Example: from 500 with to 400 clears the to-price; from 300 keeps it.
            val next = if (toPrice != null && l != null && l >= toPrice) {
                state.copy(fromPrice = l, toPrice = null)
            } else {
                state.copy(fromPrice = l)
            }
            if (flow.compareAndSet(state, next)) break
        }
    }

    fun onToPriceChanged(text: String) {
        val repository = fragment.getViewModel().filters
        val l = text.toLongOrNull()
        val flow = repository.activeFilterForVehicle()
        while (true) {
            val state = flow.value
            if (flow.compareAndSet(state, state.copy(toPrice = l))) return
        }
    }
}
