package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.google.android.material.chip.Chip
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectBrandAndModelFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The brand step's drill-down level (brand, then model, then trim). */
enum class HierarchyLevel { BRAND, MODEL, TRIM }

/** A picked brand, model or trim: its id and name (shown on its chip). */
data class SelectedOption(val id: String, val title: String)

/** What the brand step shows: the level, its (searched) rows, the picks so far, and whether a leaf is picked. */
data class CarSelectionValue(
    val kind: HierarchyLevel = HierarchyLevel.BRAND,
    val items: List<DisplayableItem> = emptyList(),
    val searchQuery: String = "",
    val selectedBrand: SelectedOption? = null,
    val selectedModel: SelectedOption? = null,
    val selectedVariant: SelectedOption? = null,
    val isComplete: Boolean = false,
)

/**
 * The brand step's own state, from the lookup tables (Room): the category's brands, a brand's
 * models, a model's trims; a row with children opens the next level, a leaf completes the pick.
 * The text filter matches the names of the current level.
 */
class AdCreationBrandViewModel(private val repository: CarRepository) : ViewModel() {
    @JvmField val stateFlow = MutableStateFlow(CarSelectionValue())
    @JvmField val uiState = stateFlow
    @JvmField var brands: List<DisplayableItem> = emptyList()
    @JvmField var models: List<DisplayableItem> = emptyList()
    @JvmField var variants: List<DisplayableItem> = emptyList()
    @JvmField var brandId: Int = 0
    @JvmField var modelId: Int = 0
    @JvmField var selectedId: Int = 0
    @JvmField var searchJob: Job? = null

    /** The rows of the level loaded last (empty until the first load). */
    @JvmField var items: List<DisplayableItem> = emptyList()

    suspend fun loadBrands(categoryId: Int) {
        val rows = repository.observeBrands(categoryId).first()
        val counts = repository.getModelCountsByBrand(ArrayList(rows.map { it.id }))
        brands = rows.map { DisplayableItem(it.id.toString(), it.name, (counts[it.id] ?: 0) > 0, false, HierarchyLevel.BRAND, it.id, null, null) }
        items = brands
        stateFlow.update { it.copy(kind = HierarchyLevel.BRAND, items = filterItems(it.searchQuery, brands)) }
    }

    suspend fun loadModels(brandId: Int) {
        val rows = repository.observeModelsByBrand(brandId).first()
        val counts = repository.getTrimCountsByModel(ArrayList(rows.map { it.id }))
        models = rows.map { DisplayableItem(it.id.toString(), it.name, (counts[it.id] ?: 0) > 0, false, HierarchyLevel.MODEL, brandId, it.id, null) }
        items = models
        stateFlow.update { it.copy(kind = HierarchyLevel.MODEL, searchQuery = "", items = models) }
    }

    suspend fun loadVariants(modelId: Int) {
        val rows = repository.observeTrimsByModel(modelId).first()
        variants = rows.map { DisplayableItem(it.id.toString(), it.name, false, false, HierarchyLevel.TRIM, brandId, modelId, it.id) }
        items = variants
        stateFlow.update { it.copy(kind = HierarchyLevel.TRIM, searchQuery = "", items = variants) }
    }

    fun filterItems(query: String, list: List<DisplayableItem>): List<DisplayableItem> =
        if (query.isBlank()) list else list.filter { it.text.contains(query.trim(), ignoreCase = true) }

    /** The search box: the current level's rows whose names hold the text. */
    fun search(text: String) {
        searchJob?.cancel()
        stateFlow.update { state ->
            val level = when (state.kind) { HierarchyLevel.BRAND -> brands; HierarchyLevel.MODEL -> models; HierarchyLevel.TRIM -> variants }
            state.copy(searchQuery = text, items = filterItems(text, level))
        }
    }

    /** A brand or model without children completes the pick at that level. */
    fun onBrandSelected() = stateFlow.update { it.copy(isComplete = true) }
    fun onModelSelected() = stateFlow.update { it.copy(isComplete = true) }
    fun onVariantSelected() = stateFlow.update { it.copy(isComplete = true) }

    /** The brand chip's close: back to the brands, nothing picked. */
    fun clearBrand() {
        brands = brands.map { DisplayableItem.withSelected(it, false) }
        models = emptyList(); variants = emptyList()
        stateFlow.value = CarSelectionValue(HierarchyLevel.BRAND, brands)
    }

    /** The model chip's close: back to the brand's models. */
    fun clearModel() {
        models = models.map { DisplayableItem.withSelected(it, false) }
        variants = emptyList()
        stateFlow.update { it.copy(kind = HierarchyLevel.MODEL, items = models, searchQuery = "", selectedModel = null, selectedVariant = null, isComplete = false) }
    }
}

/** Kind 0: loads a brand's models into the brand step. */
class ModelsLoader(
    private val viewModel: AdCreationBrandViewModel,
    private val brandId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadModels(brandId)
}

/**
 * The brand step's collectors while its view is started: 1 the rows, chips and titles (and the
 * category's brands on first show); 3 the pick, written into the wizard's form, which opens Next.
 */
class ObserveCoroutine(
    private val fragment: AdCreationSelectBrandAndModelFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.getViewModel()
        val parent = fragment.parentViewModel.value as AdCreationViewModel
        if (kind == 1 && vm.brands.isEmpty()) {
            val category = (parent.categoryId.value as String?)?.toIntOrNull()
            if (category != null) vm.viewModelScope.launch { vm.loadBrands(category) }
        }
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            vm.stateFlow.collect { state ->
                val binding = fragment.binding ?: return@collect
                if (kind == 1) {
                    fragment.listAdapter.submitList(state.items)
                    (binding.brandChip as Chip).apply {
                        visibility = if (state.selectedBrand != null) View.VISIBLE else View.GONE
                        text = state.selectedBrand?.title
                    }
                    (binding.modelChip as Chip).apply {
                        visibility = if (state.selectedModel != null) View.VISIBLE else View.GONE
                        text = state.selectedModel?.title
                    }
                    (binding.statusChip as Chip).apply {
                        visibility = if (state.selectedVariant != null) View.VISIBLE else View.GONE
                        text = state.selectedVariant?.title
                    }
                    (binding.title as android.widget.TextView).text = fragment.getString(
                        when (state.kind) {
                            HierarchyLevel.BRAND -> ir.fentatra.cartech.R.string.ad_creation_pick_brand
                            HierarchyLevel.MODEL -> ir.fentatra.cartech.R.string.ad_creation_pick_model
                            HierarchyLevel.TRIM -> ir.fentatra.cartech.R.string.ad_creation_pick_trim
                        }
                    )
                } else {
                    val brand = state.selectedBrand
                    val model = state.selectedModel
                    val trim = state.selectedVariant
                    if (state.isComplete && brand != null) {
                        parent.updateState {
                            it.brandId = brand.id; it.brandName = brand.title
                            it.modelId = model?.id; it.modelName = model?.title
                            it.trimId = trim?.id; it.trimName = trim?.title
                            null
                        }
                    }
                    parent.setNextEnabled(state.isComplete)
                }
            }
        }
    }
}

/** The brand step's chips: 0 the brand's close (back to the brands), 1 the model's (back to the models). */
class CloseIconListener(private val fragment: AdCreationSelectBrandAndModelFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) fragment.getViewModel().clearBrand() else fragment.getViewModel().clearModel()
    }
}

/** The owner of a step's view model: 0 the activity (the wizard's shared one), 1 the step itself. */
class ViewModelOwnerHolder(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStoreOwner {
    fun owner(): ViewModelStoreOwner = if (kind == 0) fragment.requireActivity() else fragment
    override fun invoke(): ViewModelStoreOwner = owner()
}

/** The brand step's views (layout 0x7f0d0065). */
class AdItemBinding(
    @JvmField val root: View,
    @JvmField val brandChip: View,
    @JvmField val modelChip: View,
    @JvmField val searchClear: View,
    @JvmField val searchIcon: View,
    @JvmField val statusChip: View,
    @JvmField val title: View,
    @JvmField val summary: View,
    @JvmField val recyclerView: View,
    @JvmField val searchInput: View,
    @Suppress("UNUSED_PARAMETER") variant: Int,
)
