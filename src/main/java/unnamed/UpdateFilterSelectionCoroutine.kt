package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Updates a single trim selection on the active filter.
 *
 * Keeps `selectedBrandsAndModels` and `selectedTrims` consistent: an empty model list under a
 * brand means "all models of the brand", and a selected model without an entry in
 * `selectedTrims` means "all trims of the model".
 *
 * Both maps are replaced in one `update { }`.
 */
class UpdateFilterSelectionCoroutine(
    val viewModel: CarFilterViewModel,
    val brandId: Int,
    val modelId: Int,
    val isSelected: Boolean,
    val itemId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both lookups finish before update, because update may re-run its lambda on contention
        // and that lambda must not suspend.
        val modelsUnderBrand = viewModel.modelsForBrand(brandId).filterNotNull().first().map { it.id }.toSet()
        val trimsUnderModel = viewModel.trimsForModel(modelId).filterNotNull().first().map { it.id }.toSet()

        viewModel.activeFilterForVehicle().update { previous ->
            val brands = previous.selectedBrandsAndModels.toMutableMap()
            val trims = previous.selectedTrims.toMutableMap()

            // An empty list means the whole brand is selected; it is unfolded into explicit models here.
            val modelChildren =
                if (brands[brandId] == null) mutableSetOf()
                else if (brands[brandId]!!.isEmpty()) modelsUnderBrand.toMutableSet()
                else brands[brandId]!!.toMutableSet()

            // An empty model list means every model, and so every trim, of the brand is selected.
            val modelImplicitlyCoversThisTrim =
                brands.containsKey(brandId) && (brands[brandId]?.isEmpty() == true)

            // An explicit trim list wins. A covered model starts from all its trims, so unticking
            // trim 2 of {1,2,3} stores [1,3].
            val trimChildren =
                if (trims.containsKey(modelId)) trims[modelId]!!.toMutableSet()
                else if (modelChildren.contains(modelId) || modelImplicitlyCoversThisTrim) trimsUnderModel.toMutableSet()
                else mutableSetOf()

            if (isSelected) trimChildren.add(itemId) else trimChildren.remove(itemId)

            // Removing the last trim drops the model from the brand as well.
            if (trimChildren.isEmpty()) {

                trims.remove(modelId)
                modelChildren.remove(modelId)
            } else {
                val allTrimsNowChecked =
                    trimsUnderModel.isNotEmpty() && trimChildren.containsAll(trimsUnderModel)
                // A full trim list collapses back to no entry, meaning all trims. It never
                // collapses when the model has no known trims.
                if (allTrimsNowChecked) {
                    trims.remove(modelId)
                    modelChildren.add(modelId)
                } else {
                    trims[modelId] = trimChildren.toList()
                    modelChildren.add(modelId)
                }
            }

            if (modelChildren.isEmpty()) {
                brands.remove(brandId)
            }else{
                val allModelsNowChecked =
                    modelsUnderBrand.isNotEmpty() && modelChildren.containsAll(modelsUnderBrand)
                // The brand collapses to an empty list only when every model is checked and none
                // keeps a partial trim list.
                val anyModelHasExcludedTrims = modelChildren.any { trims.containsKey(it) }

                if (allModelsNowChecked && !anyModelHasExcludedTrims){
                    brands[brandId] = emptyList()
                }
                else{
                    brands[brandId] = modelChildren.toList()
                }}

            previous.copy(selectedBrandsAndModels = brands, selectedTrims = trims)
        }
    }
}
