package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.local.models.SearchAdsResultItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The text search's view model (the code's name for it is MessageSender): the brands, models and
 * trims of the lookup tables that match the typed text, and the vehicle type of the chosen one.
 */
class MessageSender(database: AppDatabase) : ViewModel() {
    private val catalog = CatalogSearch(database)
    private val types = HashMap<SearchAdsResultItem, VehicleType>()
    private var selected: SearchAdsResultItem? = null
    private var searchJob: Job? = null

    private val _results = MutableStateFlow<List<SearchAdsResultItem>?>(null)
    /** null before anything is typed. */
    val results: StateFlow<List<SearchAdsResultItem>?> = _results

    fun search(text: String) {
        searchJob?.cancel()
        val query = text.trim()
        if (query.isEmpty()) {
            _results.value = null
            return
        }
        searchJob = viewModelScope.launch {
            val like = "%${toEnglishDigits(query).replace(" ", "").replace("\u200C", "")}%"
            val found = ArrayList<Pair<SearchAdsResultItem, Int>>()
            catalog.searchBrands(like, LIMIT).forEach { found += SearchAdsResultItem.BrandItem(it) to it.adCategoryId }
            for (model in catalog.searchModels(like, LIMIT)) {
                val brand = catalog.getModelsByBrandId(model.brandId) ?: continue
                found += SearchAdsResultItem.ModelItem(model, brand.text) to brand.adCategoryId
            }
            for (trim in catalog.searchTrims(like, LIMIT)) {
                val model = catalog.getModel(trim.modelId) ?: continue
                val brand = catalog.getModelsByBrandId(model.brandId) ?: continue
                found += SearchAdsResultItem.TrimItem(trim, model, brand.text) to brand.adCategoryId
            }
            found.forEach { (item, category) -> types[item] = VehicleType.entries.getOrElse(category - 1) { VehicleType.CAR } }
            _results.value = found.map { it.first }
        }
    }

    fun select(item: SearchAdsResultItem) {
        selected = item
    }

    /** The vehicle type of the chosen result (cars when unknown). */
    fun selectedVehicleType(): VehicleType = selected?.let { types[it] } ?: VehicleType.CAR

    private companion object {
        const val LIMIT = 20
    }
}
