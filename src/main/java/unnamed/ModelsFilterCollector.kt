/*
 * Combines the models of fragment.brandId with the filter manager's filter state and passes each
 * combined value to a collector. Any caseIndex other than 0 runs case 0 under
 * repeatOnLifecycle(STARTED), so the combined flow is collected only while the fragment is
 * started.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectModelsFragment
import kotlinx.coroutines.flow.combine

class ModelsFilterCollector(
    val fragment: SelectModelsFragment,
    val caseIndex: Int
) {
    suspend fun invokeSuspend() {
        when (caseIndex) {
            0 -> {
                val modelsFlow = fragment.viewModel.filterManager.modelsOf(fragment.brandId)
                val filterState = fragment.viewModel.filterManager.filterState
                combine(modelsFlow, filterState, ModelsFilterSummaryCollector(2, null, fragment)).collect(ModelsFilterSummaryCollector2(5, null, fragment))
            }
            else -> fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { ModelsFilterCollector(fragment, 0).invokeSuspend() }
        }
    }
}
