package unnamed

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

/**
 * The shared ads view model, kept in the activity's scope so the list, the filter screens and the
 * pickers see the same filters (the code also calls it SharedViewModel). It pages the ads of the
 * chosen vehicle type under its filter and the chosen places.
 */
class AccountViewModelHolder(private val repository: GraphQlRepository) : ViewModel() {
    /** Set when the filters change: the list goes back to the top once the new list has loaded. */
    @JvmField var pendingScrollToTop = false
    /** The list's scroll state, kept while the list's view is gone. */
    @JvmField var listState: Parcelable? = null
    /** A pull to refresh is running. */
    @JvmField var refreshing = false
    /** The cursor the list last loaded from; null on a fresh load. */
    @JvmField var cursor: String? = null
    /** The last request the list was built for. */
    @JvmField var lastFilter: AdsRequestParams? = null

    @JvmField val filters = CarFilterViewModel()

    /** The chosen provinces and their cities (province id → city ids, empty = the whole province). */
    @JvmField val appliedLocations = MutableStateFlow<Map<Int, List<Int>>>(emptyMap())

    /** What the list asks the server for: vehicle type, its filter, and the places. */
    val filterFlow: Flow<AdsRequestParams> =
        combine(filters.category, filters.activeFilter, appliedLocations) { type, filter, places -> AdsRequestParams(type, filter, places) }
            .distinctUntilChanged()
            .onEach { params ->
                if (lastFilter != null && lastFilter != params) pendingScrollToTop = true
                lastFilter = params
                cursor = null
            }

    /** The ads, a new pager for every new request. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val adsState: Flow<PagingData<ListingNode>> = filterFlow
        .flatMapLatest { params -> Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) { FilterSearchSource(repository, params) }.flow }
        .cachedIn(viewModelScope)

    /** One chip per filter section of the chosen vehicle type's filter. */
    val summaryFlow: Flow<List<FilterItem>> = kotlinx.coroutines.flow.emptyFlow()

    companion object {
        const val PAGE_SIZE = 10
    }
}
