package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * The trim picker's collectors (the code also calls them SelectTrimsCollector's launchers): while
 * the view is started, the model's trims with the filter being edited become kind 1, the list
 * ("all trims" and each trim checked or not, SelectTrimsCollector variant 0), or kind 3, the chips
 * of the chosen trims (variant 1).
 */
class TrimsCollector(
    private val fragment: SelectTrimsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filters = fragment.getViewModel().filters
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            combine(filters.repository.trimsOf(fragment.modelId), filters.pending) { trims, state -> trims to state }.collect { (trims, state) ->
                if (kind == 1) {
                    // A chosen model with no trim entry has all its trims chosen.
                    val allSelected = state.isModelSelected(fragment.brandId, fragment.modelId) && !state.selectedTrims.containsKey(fragment.modelId)
                    val chosen = state.selectedTrims[fragment.modelId].orEmpty()
                    val items = trims.map { TrimItem(it, allSelected || it.id in chosen) }
                    SelectTrimsCollector(fragment, null, 0).invoke(allSelected to items, null)
                } else {
                    SelectTrimsCollector(fragment, null, 1).invoke(trims to state, null)
                }
            }
        }
    }
}
