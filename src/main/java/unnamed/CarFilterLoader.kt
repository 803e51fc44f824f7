/*
 * Searches brands, models or trims that match a fixed query and pushes the results into the
 * fragment's adapters. Each load can first wait 250 ms. It then stops if the fragment's binding is
 * gone or the selection it needs is missing. Brand and model searches run on Dispatchers.IO
 * through the repository's savedHeavyFilter.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CarFilterLoader (
    private val delayFirst: Boolean,
    private val viewModel: CarSelectionFragment,
    private val query: String
) {
    suspend fun loadBrands() {
        if (delayFirst) delay(250)

        if (viewModel.binding == null) return
        
        // Get brands from current data
        val allData = viewModel.allBrands
        if (allData.isEmpty()) return
        
        // The category of the first loaded brand scopes the search, so nothing is searched until
        // allBrands holds at least one entry.
        val categoryId = allData.first().item.adCategoryId
        val heavyFilter = viewModel.repository.savedHeavyFilter
        
        val results = withContext(Dispatchers.IO) {
            heavyFilter.searchItems(categoryId, query)
        }
        
        viewModel.brandAdapter.setItems(results)
    }

    suspend fun loadModels() {
        if (delayFirst) delay(250)
        if (viewModel.binding == null) return
        val brandId = viewModel.selectedBrand?.id ?: return
        
        val heavyFilter = viewModel.repository.savedHeavyFilter
        val results = withContext(Dispatchers.IO) {
            heavyFilter.searchModels(brandId, query)
        }
        
        viewModel.updateModelAdapter(results)
    }

    suspend fun loadTrims() {
        if (delayFirst) delay(250)
        if (viewModel.binding == null) return
        val modelId = viewModel.selectedModel?.id ?: return
        
        val heavyFilter = viewModel.repository.savedHeavyFilter
        // LIKE pattern without spaces and zero-width non-joiners
        val normalizedQuery = "%${HeavyFilter.toEnglishDigits(query).replace(" ", "").replace("\u200c", "").replace("\u200c", "")}%"
        
        val results = heavyFilter.getTrimsSuspend(modelId, normalizedQuery)
        viewModel.updateTrimAdapter(results)
    }
}
