/*
 * Builds the list of car items shown for one search text and publishes it to the view model's
 * state. The text is normalised and wrapped in `%` on both sides, then the state's current
 * hierarchy level picks the queries: trims of the selected model, models of the selected brand,
 * or, at brand level, brands, models and trims of the category merged into one list. Each row
 * keeps its earlier selection by matching its id string against the view model's `trimItems`,
 * `modelItems` or `brandItems`. The list is written only if the state's `searchQuery` still equals
 * this loader's text, so a load for older text is dropped.
 */
package unnamed

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import ir.fentatra.cartech.data.local.models.Brand
import ir.fentatra.cartech.data.local.models.Model
import ir.fentatra.cartech.data.local.models.Trim
import kotlinx.coroutines.flow.update

class CarSelectionLoader(
    private val viewModel: AdCreationBrandViewModel,
    private val searchText: String
) {
    /**
     * Both are read through the view model when the loader is built; the state's level is read at
     * the start of `load` and its `searchQuery` at the end.
     */
    private val repo = viewModel.repository
    private val stateFlow = viewModel.state

    /**
     * Suspends on each database call, so the state's search text can change before the final
     * check.
     */
    suspend fun load() {
        // 1. Prepare the search query
        val normalized = searchText
            .replace(" ", "")
            .replace("\u200C", "")
            .replace("\u200C", "")
            .let { str ->
                // Replace Persian and Arabic digits with standard digits
                val persian = "۰۱۲۳۴۵۶۷۸۹"
                val arabic = "٠١٢٣٤٥٦٧٨٩"
                // `'0' + i` is the ASCII digit at offset `i`, so "۱۴۰۲" or "١٤٠٢" both become
                // "1402".
                var result = str
                for (i in persian.indices) {
                    result = result.replace(persian[i], '0' + i)
                    result = result.replace(arabic[i], '0' + i)
                }
                result
            }
        // For example, "Pride ۱۳۱" becomes "Pride131" and then "%Pride131%".
        val query = "%$normalized%"
        // 2. Fetch the data based on the current hierarchy level
        val newItems: List<CarListItem> = when (stateFlow.value.level) {
            // Trims get `hasChild = false`, and a trim not yet in `trimItems` starts unselected.
            HierarchyLevel.TRIM -> {
                val trims = performSuspending(
                    repo.carDao.database, true, false,
                    SearchQuery(viewModel.selectedModelId, query, 2)
                ) as List<Trim>
                trims.map { trim ->
                    val isSelected = viewModel.trimItems
                        .firstOrNull { it.id == trim.id.toString() }?.isSelected ?: false

                    CarListItem(
                        id = trim.id.toString(),
                        text = trim.text,
                        hasChild = false,
                        isSelected = isSelected,
                        hierarchyLevel = HierarchyLevel.TRIM,
                        brandId = viewModel.selectedBrandId,
                        modelId = viewModel.selectedModelId,
                        trimId = trim.id
                    )
                }
            }
            // `countTrims` runs once per matching model to decide whether the row can be opened
            // further.
            HierarchyLevel.MODEL -> {
                val models = performSuspending(
                    repo.carDao.database, true, false,
                    SearchQuery(viewModel.selectedBrandId, query, 3)
                ) as List<Model>
                models.map { model ->
                    val hasChild = repo.countTrims(model.id) > 0
                    val isSelected = viewModel.modelItems
                        .firstOrNull { it.id == model.id.toString() }?.isSelected ?: false
                    CarListItem(
                        id = model.id.toString(),
                        text = model.text,
                        hasChild = hasChild,
                        isSelected = isSelected,
                        hierarchyLevel = HierarchyLevel.MODEL,
                        brandId = viewModel.selectedBrandId,
                        modelId = model.id
                    )
                }
            }
            // Brand-level results are ordered brands first, then models, then trims. `distinctBy`
            // keeps the first item for each key built from level, brand, model, trim and id.
            HierarchyLevel.BRAND -> {
                val brands = performSuspending(
                    repo.carDao.database, true, false,
                    SearchQuery(viewModel.categoryId, query, 4)
                ) as List<Brand>
                // The count query's result is read as a `Number`, and any value above zero marks
                // the brand as having children.
                val brandResults = brands.map { brand ->
                    val hasChild = (performSuspending(
                        repo.carDao.database, true, false,
                        IdQuery(brand.id, 14)
                    ) as Number).toInt() > 0
                    val isSelected = viewModel.brandItems
                        .firstOrNull { it.id == brand.id.toString() }?.isSelected ?: false
                    CarListItem(
                        id = brand.id.toString(),
                        text = brand.text,
                        hasChild = hasChild,
                        isSelected = isSelected,
                        hierarchyLevel = HierarchyLevel.BRAND,
                        brandId = brand.id
                    )
                }

                // Matching models, labelled with their brand; models without a brand are skipped
                val models = performSuspending(
                    repo.carDao.database, true, false,
                    SearchQuery(viewModel.categoryId, query, 1)
                ) as List<Model>
                val modelResults = mutableListOf<CarListItem>()
                for (model in models) {
                    // A model whose brand cannot be loaded is left out, so the list never shows a
                    // model without its brand label.
                    val brand = repo.getBrand(model.brandId) ?: continue
                    val hasChild = repo.countTrims(model.id) > 0
                    val isSelected = viewModel.modelItems
                        .firstOrNull { it.id == model.id.toString() }?.isSelected ?: false
                    modelResults.add(
                        CarListItem(
                            id = model.id.toString(),
                            text = "${brand.text} - ${model.text}",
                            hasChild = hasChild,
                            isSelected = isSelected,
                            hierarchyLevel = HierarchyLevel.MODEL,
                            brandId = model.brandId,
                            modelId = model.id
                        )
                    )
                }

                // Matching trims, labelled with brand and model; trims whose model or brand is missing are skipped
                val trims = performSuspending(
                    repo.carDao.database, true, false,
                    SearchQuery(viewModel.categoryId, query, 0)
                ) as List<Trim>
                val trimResults = mutableListOf<CarListItem>()
                for (trim in trims) {
                    // The trim's model is loaded per trim; if it is null the trim is skipped
                    // before its brand is looked up.
                    val model = performSuspending(
                        repo.carDao.database, true, false,
                        IdQuery(trim.modelId, 15)
                    ) as Model? ?: continue
                    val brand = repo.getBrand(model.brandId) ?: continue
                    val isSelected = viewModel.trimItems
                        .firstOrNull { it.id == trim.id.toString() }?.isSelected ?: false
                    trimResults.add(
                        CarListItem(
                            id = trim.id.toString(),
                            text = "${brand.text} - ${model.text} - ${trim.text}",
                            hasChild = false,
                            isSelected = isSelected,
                            hierarchyLevel = HierarchyLevel.TRIM,
                            brandId = model.brandId,
                            modelId = model.id,
                            trimId = trim.id
                        )
                    )
                }

                // 3. Remove duplicate items based on a combination of unique fields
                (brandResults + modelResults + trimResults).distinctBy { listOf(it.hierarchyLevel, it.brandId, it.modelId, it.trimId, it.id).joinToString("-") }
            }
        }

        // 4. Publish the results only if the search text is still the current one
        if (stateFlow.value.searchQuery == searchText) {
            // `copy` replaces only `items`, so the level, search text and other state fields stay
            // as they were.
            stateFlow.update {
                it.copy(items = newItems)
            }
        }
    }
}
