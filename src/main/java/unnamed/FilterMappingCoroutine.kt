/*
 * Wraps the view model's repository calls for filter screens: loads selection details for a filter
 * state, counts models per brand id, and flags each model by its trim count.
 */
package unnamed

import ir.fentatra.cartech.data.local.models.Brand
import ir.fentatra.cartech.data.local.models.FilterState
import ir.fentatra.cartech.data.local.models.Model

class FilterMappingCoroutine(
    private val viewModel: CarFilterViewModel,
) {
    suspend fun fetch(filterState: FilterState): FilterSelectionDetails = viewModel.loadSelectionDetails(filterState)

    suspend fun modelCountsForBrands(brands: List<Brand>): Map<Int, Int> =
        viewModel.repository.getModelCountsByBrand(brands.map { it.id })

    suspend fun checkableModels(models: List<Model>): List<CheckableModel> {
        // One batched lookup covers every model id, and a model missing from the map counts as
        // zero, so counts {5: 3} gives model 5 hasAds true and model 7 false.
        val counts = viewModel.repository.getTrimCountsByModel(models.map { it.id })
        return models.map { model ->
            CheckableModel(
                model = model,
                hasAds = counts[model.id] ?: 0 > 0,
            )
        }
    }
}
