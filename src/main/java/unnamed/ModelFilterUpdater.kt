/*
 * Toggles one model in the filter state, passing withModelToggled the set of model ids taken from
 * the category's first emitted model list.
 */
package unnamed

import kotlinx.coroutines.flow.first

class ModelFilterUpdater(private val viewModel: CarFilterViewModel, private val categoryId: Int, private val modelId: Int, private val isAllModelsSelected: Boolean) {
    suspend fun update() {
        // first() suspends until the flow emits once.
        val fetchedModels = viewModel.modelsForBrand(categoryId).first().map { model -> model.id }.toSet()
        viewModel.updateCurrentState {
            withModelToggled(
                categoryId,
                modelId,
                isAllModelsSelected,
                fetchedModels
            )
        }
    }
}
