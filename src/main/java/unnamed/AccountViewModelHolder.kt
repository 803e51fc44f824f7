package unnamed

import android.os.Parcelable
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.local.models.BodyStatus
import ir.fentatra.cartech.data.local.models.BuildYear
import ir.fentatra.cartech.data.local.models.CarFuelType
import ir.fentatra.cartech.data.local.models.MotorcycleFuelType
import ir.fentatra.cartech.data.local.models.TruckFuelType
import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The shared ads view model, kept in the activity's scope so the list, the filter screens and the
 * pickers see the same filters (the code also calls it SharedViewModel). It pages the ads of the
 * chosen vehicle type under its filter and the chosen places.
 */
class AccountViewModelHolder(
    private val repository: GraphQlRepository,
    private val database: AppDatabase,
    /** The province and city choice (location area); the pickers reach it as cityFilter. */
    @JvmField val cityFilter: CityFilterViewModel,
) : ViewModel() {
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

    @JvmField val filters = CarFilterViewModel(CatalogSearch(database), viewModelScope)

    /** The chosen provinces and their cities (province id → city ids, empty = the whole province). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val appliedLocations = cityFilter.trimsState as MutableStateFlow<Map<Int, List<Int>>>

    /** What the list asks the server for: vehicle type, its filter, and the places. */
    val filterFlow: Flow<AdsRequestParams> =
        combine(filters.category, filters.activeFilter, appliedLocations, filters.refreshRequests) { type, filter, places, refresh ->
            AdsRequestParams(type, filter, places) to refresh
        }
            .distinctUntilChanged()
            .map { it.first }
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

    /** The build years, body statuses and fuel types the filter names its choices with (filled by the filter screen). */
    @JvmField val buildYears = filters.buildYears
    @JvmField val bodyStatuses = MutableStateFlow<List<BodyStatus>>(emptyList())
    @JvmField val fuelTypes = MutableStateFlow<List<FuelTypeOption>>(emptyList())

    /** The build years the "from year" dialog offers. */
    @JvmField val fromYears = MutableStateFlow<List<BuildYear>>(emptyList())

    /** The build years the "to year" dialog offers: the chosen from-year and later; none before a from-year is chosen. */
    @JvmField val toYears: StateFlow<List<BuildYear>> = combine(buildYears, filters.pending) { years, state ->
        val from = years.firstOrNull { it.id == state.fromYearId } ?: return@combine emptyList()
        years.filter { it.order >= from.order }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Reads the build years, body statuses and the chosen vehicle type's fuel types from the
     * lookup tables (ReferenceDataQuery 4, 1 and 0/6/2).
     */
    fun loadLookups() {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            fun <T> read(query: Int): List<T> = performBlocking(database, true, false, ReferenceDataQuery(query)::invoke) as List<T>
            val years = read<BuildYear>(4)
            buildYears.value = years
            fromYears.value = years
            bodyStatuses.value = read(1)
            fuelTypes.value = when (filters.category.value) {
                VehicleType.CAR -> read<CarFuelType>(0).map { FuelTypeOption(it.id, it.name) }
                VehicleType.MOTOR -> read<MotorcycleFuelType>(6).map { FuelTypeOption(it.id, it.name) }
                VehicleType.HEAVY -> read<TruckFuelType>(2).map { FuelTypeOption(it.id, it.name) }
            }
        }
    }

    init {
        loadLookups()
    }

    /** The brands of a vehicle type, from the lookup tables. */
    fun brandsOf(type: VehicleType): Flow<List<ir.fentatra.cartech.data.local.models.Brand>> = filters.repository.brandsOf(type)

    /** One chip per filter section of the chosen vehicle type's filter. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val summaryFlow: Flow<List<FilterItem>> = filters.category
        .flatMapLatest { type -> brandsOf(type) }
        .let { brands ->
            combine(filters.activeFilter, brands, buildYears, bodyStatuses, fuelTypes) { state, brandList, years, statuses, fuels ->
                FilterSummaries.build(filters, state, brandList, years, statuses, fuels)
            }
        }

    companion object {
        const val PAGE_SIZE = 10
    }
}
