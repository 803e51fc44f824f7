package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewCategory
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewListItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

/**
 * vehicle overviews area: the overview list's view model (ViewModelCreator kind 25), with the members its callers read
 * (VehicleOverviewsFragment: state.selectedCategory; ClickListener kind 17: _selectedCategory; TextWatcherAdapter:
 * searchQuery.stateFlow, queryFlow; the loader: overviews). The first commit's StateViewModel.java (selection + query
 * → results over renamed flow helpers) stays out of the build; this is its working copy.
 */
class StateViewModel(val repository: CarRepository) : ViewModel() {
    class State(@JvmField val selectedCategory: StateFlow<VehicleOverviewCategory?>)
    class QueryState(@JvmField val stateFlow: StateFlow<String>)

    /** The selected category chip; null is the "all" chip. */
    @JvmField val _selectedCategory = MutableStateFlow<VehicleOverviewCategory?>(null)

    /** The submitted search text (trimmed). */
    @JvmField val queryFlow = MutableStateFlow("")

    @JvmField val state = State(_selectedCategory.asStateFlow())
    @JvmField val searchQuery = QueryState(queryFlow.asStateFlow())

    /** Any change of category or query starts a new paged list (the previous one is dropped). */
    @OptIn(ExperimentalCoroutinesApi::class)
    val overviews: Flow<PagingData<VehicleOverviewListItem>> =
        combine(_selectedCategory, queryFlow) { category, query -> category to query }
            .flatMapLatest { (category, query) ->
                Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
                    VehicleOverviewPager(repository, category?.slug ?: "", query)
                }.flow
            }
            .cachedIn(viewModelScope)

    /** Submits the search text (search icon, keyboard search action). */
    fun submitQuery(text: String) {
        queryFlow.value = text.trim()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
