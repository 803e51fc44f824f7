package unnamed

import ir.fentatra.cartech.data.local.models.FilterState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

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
