/*
 * Updates a model's trim selection in the car filter state with a compare-and-set retry loop,
 * after reading the ids of the brand's models once.
 */
package unnamed

import ir.fentatra.cartech.data.local.models.FilterState
import ir.fentatra.cartech.data.local.models.Model
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class TrimSelectionUpdater {
    suspend fun updateTrims(viewModel: CarFilterViewModel, brandId: Int, modelId: Int) {
        val modelsFlow = viewModel.modelsForBrand(brandId)
        // The ids are read once before the loop, so every retry reuses the same set.
        val modelIds = modelsFlow.first().map { model: Model -> model.id }.toSet()
        val filterState = viewModel.currentFilterState
        while (true) {
            val value = filterState.value
            val state = value as FilterState
            // A selected model with no trim entry is toggled off. Otherwise its trim entry is
            // removed and the model is toggled on. For example, selected model 7 without trims
            // becomes deselected.
            val copy = if (state.isModelSelected(brandId, modelId) && !state.selectedTrims.containsKey(modelId)) {
                viewModel.withModelToggled(state, brandId, modelId, false, modelIds)
            } else {
                viewModel.withModelToggled(
                    state = state.copy(selectedTrims = state.selectedTrims - modelId),
                    brandId = brandId,
                    modelId = modelId,
                    enable = true,
                    loadedTrimIds = modelIds
                )
            }
            // compareAndSet fails if another writer changed the state after it was read, and the
            // loop then recomputes from the newer value.
            if (filterState.compareAndSet(value, copy)) {
                break
            }
        }
    }
}
