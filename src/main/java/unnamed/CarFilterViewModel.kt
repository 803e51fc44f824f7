package unnamed

import ir.fentatra.cartech.data.local.models.FilterState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

/**
 * The ads filter manager of the shared ads view model (the code reaches it as filters,
 * filterManager, carFilter, filterViewModel): one applied [FilterState] per vehicle type (car,
 * motorcycle, heavy) and the chosen vehicle type. It lives as long as the activity's ads view model.
 */
class CarFilterViewModel(@JvmField val repository: CatalogSearch, val scope: CoroutineScope) {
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

    /** Every filter of every vehicle type cleared (the category stays). */
    fun clearFilters() {
        firstFilter.value = FilterState()
        secondFilter.value = FilterState()
        thirdFilter.value = FilterState()
        pending.value = FilterState()
    }

    /** A brand with all its models, or none of it. */
    fun toggleBrand(brandId: Int) {
        pending.update { state ->
            if (brandId in state.selectedBrandsAndModels) withoutBrand(state, brandId)
            else state.copy(selectedBrandsAndModels = state.selectedBrandsAndModels + (brandId to emptyList()))
        }
        // A brand chosen whole lists no models: its models' trims go once the lookup tables name them.
        scope.launch {
            val allModels = repository.modelsOf(brandId).first().map { it.id }
            pending.update { state -> if (brandId in state.selectedBrandsAndModels) state else withoutBrand(state, brandId, allModels) }
        }
    }

    /** Every model of the brand (an empty list means all of them). */
    fun selectAllModelsOfBrand(brandId: Int) {
        pending.update { state -> withoutBrand(state, brandId).let { it.copy(selectedBrandsAndModels = it.selectedBrandsAndModels + (brandId to emptyList())) } }
    }

    private fun withoutBrand(state: FilterState, brandId: Int, allModels: List<Int> = emptyList()): FilterState {
        val models = state.selectedBrandsAndModels[brandId].orEmpty().ifEmpty { allModels }
        return state.copy(
            selectedBrandsAndModels = state.selectedBrandsAndModels - brandId,
            selectedTrims = if (models.isEmpty()) state.selectedTrims else state.selectedTrims - models.toSet(),
        )
    }

    /**
     * One model on or off. A brand chosen whole keeps its other models when one is taken off; a
     * brand whose every model ends up chosen counts as chosen whole; a brand with none left goes.
     */
    suspend fun setModelSelected(brandId: Int, modelId: Int, isSelected: Boolean) {
        val allModels = repository.modelsOf(brandId).first().map { it.id }.toSet()
        pending.update { state -> withModelToggled(state, brandId, modelId, isSelected, allModels) }
    }

    /** The models of a brand, from the lookup tables. */
    fun modelsForBrand(brandId: Int) = repository.modelsOf(brandId)

    /** The filter the pickers edit (the pending one). */
    val currentFilterState: MutableStateFlow<FilterState> get() = pending

    /** [state] with one model of a brand (whose models are [loadedTrimIds]) taken in or out; see [setModelSelected]. */
    fun withModelToggled(state: FilterState, brandId: Int, modelId: Int, enable: Boolean, loadedTrimIds: Set<Int>): FilterState {
        val allModels = loadedTrimIds
        val current = state.selectedBrandsAndModels[brandId]
        val chosen = when {
            current == null -> emptySet()
            current.isEmpty() -> allModels
            else -> current.toSet()
        }
        val next = if (enable) chosen + modelId else chosen - modelId
        val brands = when {
            next.isEmpty() -> state.selectedBrandsAndModels - brandId
            allModels.isNotEmpty() && next.containsAll(allModels) -> state.selectedBrandsAndModels + (brandId to emptyList())
            else -> state.selectedBrandsAndModels + (brandId to allModels.filter { it in next })
        }
        return state.copy(selectedBrandsAndModels = brands, selectedTrims = if (enable) state.selectedTrims else state.selectedTrims - modelId)
    }

    /** The trim picker's rows and chips: one trim on or off. */
    fun setTrimChecked(brandId: Int, modelId: Int, trimId: Int, isChecked: Boolean) {
        scope.launch { setTrimSelected(brandId, modelId, trimId, isChecked) }
    }

    /** toggleModel of the brand picker's rows. */
    fun toggleModel(brandId: Int, isSelected: Boolean, modelId: Int) {
        scope.launch { setModelSelected(brandId, modelId, isSelected) }
    }

    /** toggleTrim of the brand picker's search hits. */
    fun toggleTrim(brandId: Int, modelId: Int, trimId: Int, isSelected: Boolean) {
        scope.launch { setTrimSelected(brandId, modelId, trimId, isSelected) }
    }

    /**
     * One trim on or off: its model is chosen with it; a model with no trim entry covers all its
     * trims, so taking one off keeps the others.
     */
    suspend fun setTrimSelected(brandId: Int, modelId: Int, trimId: Int, isSelected: Boolean) {
        val allTrims = repository.trimsOf(modelId).first().map { it.id }
        val state = pending.value
        val modelChosen = state.isModelSelected(brandId, modelId)
        val chosen = when {
            !modelChosen -> emptySet()
            state.selectedTrims[modelId] == null -> allTrims.toSet()
            else -> state.selectedTrims[modelId]!!.toSet()
        }
        val next = if (isSelected) chosen + trimId else chosen - trimId
        if (next.isEmpty()) {
            setModelSelected(brandId, modelId, false)
            return
        }
        if (!modelChosen) setModelSelected(brandId, modelId, true)
        pending.update {
            it.copy(selectedTrims = if (next.containsAll(allTrims)) it.selectedTrims - modelId else it.selectedTrims + (modelId to allTrims.filter { t -> t in next }))
        }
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

