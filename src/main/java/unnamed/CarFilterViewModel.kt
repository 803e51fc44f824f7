package unnamed

import ir.fentatra.cartech.data.local.models.FilterState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

/**
 * The ads filter manager of the shared ads view model (the code reaches it as filters,
 * filterManager, carFilter, filterViewModel): one applied [FilterState] per vehicle type (car,
 * motorcycle, heavy) and the chosen vehicle type. It lives as long as the activity's ads view model.
 */
class CarFilterViewModel {
    /** The car filter. */
    @JvmField val firstFilter = MutableStateFlow(FilterState())
    /** The motorcycle filter. */
    @JvmField val secondFilter = MutableStateFlow(FilterState())
    /** The heavy-vehicle filter. */
    @JvmField val thirdFilter = MutableStateFlow(FilterState())
    /** The chosen vehicle type; the list shows its ads under its filter. */
    @JvmField val category = MutableStateFlow(VehicleType.CAR)

    /** The build years (ordered for the year pickers), from the lookup tables. */
    @JvmField val buildYears = MutableStateFlow<List<ir.fentatra.cartech.data.local.models.BuildYear>>(emptyList())

    /**
     * The filter being edited on the full filter screen; [saveCurrentFilters] applies it to the
     * chosen vehicle type.
     */
    @JvmField val pending = MutableStateFlow(FilterState())

    /** The filter the full filter screen edits (the pending one). */
    fun activeFilterForVehicle(): MutableStateFlow<FilterState> = pending

    fun mutableFilterState(): MutableStateFlow<FilterState> = pending

    /** On the filter screen: a sale type on or off. */
    fun toggleSaleType(type: SaleType) {
        pending.update { state -> state.copy(saleTypes = if (type in state.saleTypes) state.saleTypes - type else state.saleTypes + type) }
    }

    /** A fresh filter screen starts from the chosen vehicle type's applied filter. */
    fun reset() {
        pending.value = filterStateFlow().value
    }

    /** Applies the edited filter to the chosen vehicle type. */
    fun saveCurrentFilters() {
        filterStateFlow().value = pending.value
    }

    /** On the filter screen: another vehicle type, whose applied filter is then edited. */
    fun switchVehicleType(type: VehicleType) {
        if (category.value == type) return
        category.value = type
        reset()
    }

    fun activeFilterForVehicle(type: VehicleType): MutableStateFlow<FilterState> = when (type) {
        VehicleType.CAR -> firstFilter
        VehicleType.MOTOR -> secondFilter
        VehicleType.HEAVY -> thirdFilter
    }

    /** The filter of the vehicle type chosen now. */
    fun filterStateFlow(): MutableStateFlow<FilterState> = activeFilterForVehicle(category.value)

    /** The applied filter of whichever vehicle type is chosen, following the choice. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val activeFilter: Flow<FilterState> = category.flatMapLatest { activeFilterForVehicle(it) }

    /** Counts the reloads asked for; the list starts a fresh load on each. */
    @JvmField val refreshRequests = MutableStateFlow(0)

    /** Loads the list again under the current filter. */
    fun refreshResults() {
        refreshRequests.value += 1
    }

    fun setVehicleType(type: VehicleType) {
        category.value = type
    }

    /** Back on the list: every filter cleared and the category back to cars. */
    fun resetFilters() {
        firstFilter.value = FilterState()
        secondFilter.value = FilterState()
        thirdFilter.value = FilterState()
        category.value = VehicleType.CAR
    }
}
