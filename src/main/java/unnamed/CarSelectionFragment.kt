package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.fentatra.cartech.data.local.models.Brand
import ir.fentatra.cartech.data.local.models.Model
import ir.fentatra.cartech.data.local.models.Trim
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The quick car-selection sheet of the ads list's brand chip: brands of the chosen vehicle type,
 * then a brand's models, then a model's trims, each checked in or out; apply writes the choice
 * into the chosen vehicle type's filter.
 */
class CarSelectionFragment : BottomSheetDialogFragment()
{

    /**
     * Holds a value only between onCreateView and onDestroyView, so every binding!! below assumes
     * the view is alive.
     */
    private var binding: ActionDialogBinding? = null
    private var selectedBrand: Brand? = null
    private var selectedModel: Model? = null

    /**
     * One adapter per level (brands, models, trims). All three are swapped in and out of the same
     * brandList RecyclerView as the user moves down or back.
     */
    private lateinit var brandAdapter: CheckRowAdapter
    private lateinit var modelAdapter: CheckRowAdapter
    private lateinit var trimAdapter: CheckRowAdapter
    /**
     * One job is shared by all three search levels, so a new search at any level cancels the one
     * still pending.
     */
    private var searchJob: Job? = null

    private val viewModel: AccountViewModelHolder by activityViewModel()
    /**
     * Read through the view model on every access rather than stored once.
     */
    private val repository get() = viewModel.filters.repository

    /**
     * These caches hold the unfiltered rows of each level. Searching filters a copy and clearing
     * the query redraws from them. allModels and allTrims are reset whenever the level changes.
     */
    private var allBrands: List<BrandSelection> = emptyList()
    private var allModels: List<CheckableModel> = emptyList()
    private var allTrims: List<Trim> = emptyList()
    /**
     * Maps a brand id to its checked model ids. A missing key means the brand is not checked, and
     * an empty set means all of its models are checked. For example, {5: []} is all of brand 5,
     * and {5: [12, 14]} is only those two models.
     */
    private val selectedModelIdsByBrand = mutableMapOf<Int, MutableSet<Int>>()
    /**
     * Maps a model id to its checked trim ids. A missing key means every trim of that model counts
     * as checked whenever the model itself is checked. An entry is only a narrowing to some trims.
     */
    private val selectedTrimIdsByModel = mutableMapOf<Int, MutableSet<Int>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        binding = ActionDialogBinding.inflateCarSelection(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView()
    {
        // Stops a pending debounced search before the view goes away, so it cannot redraw a list
        // whose binding is about to be cleared.
        searchJob?.cancel()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let()
        {
            // Opens the sheet fully, and skipCollapsed makes a swipe down go straight to hidden
            // instead of stopping half-open.
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }

        brandAdapter = CheckRowAdapter()
        modelAdapter = CheckRowAdapter()
        trimAdapter = CheckRowAdapter()
        binding!!.brandList.layoutManager = LinearLayoutManager(requireContext())
        // The sheet starts from the applied filter of the chosen vehicle type.
        val applied = viewModel.filters.filterStateFlow().value
        // The applied lists are copied into mutable sets so that toggling in the sheet does not
        // touch the filter until apply is pressed.
        applied.selectedBrandsAndModels.forEach { (brandId, modelIds) -> selectedModelIdsByBrand[brandId] = modelIds.toMutableSet() }
        applied.selectedTrims.forEach { (modelId, trimIds) -> selectedTrimIdsByModel[modelId] = trimIds.toMutableSet() }

        binding!!.brandList.adapter = brandAdapter
        binding!!.clearButton.setOnClickListener()
        {
            resetSelection()
        }
        binding!!.searchInput.doAfterTextChanged { applySearch() }
        binding!!.applyButton.setOnClickListener()
        {
            // On apply, only the trim narrowings whose model is still checked are written. A model
            // counts as checked if it is in some brand's set or that set is empty (all models).
            // For example, with {5: [12]} a narrowing kept under model 14 is dropped.
            viewModel.filters.filterStateFlow().update { state ->
                state.copy(selectedBrandsAndModels = selectedModelIdsByBrand.mapValues { it.value.toList() },
                    selectedTrims = selectedTrimIdsByModel.filterKeys { modelId -> selectedModelIdsByBrand.values.any { it.isEmpty() || modelId in it } }
                        .mapValues { it.value.toList() })
            }
            dismiss()
        }

        // The brand list loads once per view. It takes the first emission of the brands for the
        // current vehicle type.
        viewLifecycleOwner.lifecycleScope.launch()
        {
            allBrands = viewModel.brandsOf(viewModel.filters.category.value).first().map { BrandSelection(it) }
            updateBrandAdapter(allBrands)
        }
    }
    private suspend fun fetchModelIds(brandId: Int): Set<Int>
    {
        // If the asked brand is the open one and its models are already loaded, they are reused
        // instead of querying the repository again.
        if (selectedBrand?.id == brandId && allModels.isNotEmpty()) return allModels.map { it.model.id }.toSet()
        return repository.modelsOf(brandId).first().map { it.id }.toSet()
    }
    private fun isModelSelected(brandId: Int, modelId: Int): Boolean
    {
        // A brand with no entry is unchecked, so none of its models are.
        val modelIds = selectedModelIdsByBrand[brandId] ?: return false
        return modelIds.isEmpty() || modelIds.contains(modelId)
    }
    private fun addModelSelection(brandId: Int, modelId: Int, allModelIds: Set<Int>)
    {
        val modelIds = selectedModelIdsByBrand[brandId]
        // If the brand already has all models checked (empty set), there is nothing to add.
        if (modelIds?.isEmpty() == true) return

        val updated = (modelIds ?: mutableSetOf()).apply { add(modelId) }
        // The set collapses to the empty "all models" form only when it now covers every model of
        // the brand and none of those models keeps a trim narrowing. Otherwise a partial trim
        // choice would be lost.
        if (updated.containsAll(allModelIds) && allModelIds.isNotEmpty() && allModelIds.none(selectedTrimIdsByModel::containsKey))
            selectedModelIdsByBrand[brandId] = mutableSetOf()
        else selectedModelIdsByBrand[brandId] = updated
    }

    private fun removeModelSelection(brandId: Int, modelId: Int, allModelIds: Set<Int>)
    {
        selectedTrimIdsByModel.remove(modelId)
        // An unchecked brand has nothing to remove. The model's trim narrowing is dropped first in
        // every case.
        val modelIds = (selectedModelIdsByBrand[brandId] ?: return)
            .let()
            {
                // The "all models" form is expanded to the full id list so that one model can be
                // taken out. For models {1, 2, 3}, removing 2 leaves {1, 3}.
                if (it.isEmpty()) allModelIds.toMutableSet() else it
            }.apply { remove(modelId) }
        // Removing the last model unchecks the brand entirely, because an empty set here would
        // mean all models.
        if (modelIds.isEmpty()) selectedModelIdsByBrand.remove(brandId)
        else selectedModelIdsByBrand[brandId] = modelIds
    }
    private fun isTrimSelected(brandId: Int, modelId: Int, trimId: Int): Boolean = isModelSelected(brandId, modelId)
            && selectedTrimIdsByModel[modelId]?.contains(trimId) != false
    private suspend fun applyBrandSelection(brandId: Int, modelId: Int, selected: Boolean)
    {
        val modelIds = fetchModelIds(brandId)
        // Int.MIN_VALUE stands for the brand's own box or the "all models" row, not a real model
        // id.
        if (modelId == Int.MIN_VALUE)
        {
            // Checking a brand that has models selects all of them and clears their trim
            // narrowings. Checking a brand with no models falls to the removal branch, so it stays
            // unchecked.
            if (selected && modelIds.isNotEmpty())
            {
                selectedModelIdsByBrand[brandId] = mutableSetOf()
                modelIds.forEach(selectedTrimIdsByModel::remove)
            }
            else
            {
                selectedModelIdsByBrand.remove(brandId)
                modelIds.forEach(selectedTrimIdsByModel::remove)
            }
            return
        }
        // The working copy is built from the current set, or from an empty set if the brand is
        // unchecked.
        val updatedModelIds = (selectedModelIdsByBrand[brandId]?.toMutableSet() ?: mutableSetOf())
            .let()
            {
                // An empty set means every model of the brand is selected
                if (selectedModelIdsByBrand[brandId]?.isEmpty() == true)
                {
                    // From the "all models" state, checking changes nothing. Unchecking turns into
                    // every model but this one; for models {1, 2, 3} with 2 unchecked, the result
                    // is {1, 3}.
                    if (selected) mutableSetOf() else (modelIds - modelId).toMutableSet()
                }
                else it.apply { if (selected) add(modelId) else remove(modelId) }
            }
        // An unchecked model loses any trim narrowing it had.
        if (!selected) selectedTrimIdsByModel.remove(modelId)
        when
        {
            // The brand is dropped only when an uncheck leaves nothing. An empty set after a check
            // is the "all models" form and is kept.
            updatedModelIds.isEmpty() && !selected -> selectedModelIdsByBrand.remove(brandId)
            // Once every model is checked one by one, the set collapses to the empty "all models"
            // form and their trim narrowings are cleared.
            updatedModelIds.containsAll(modelIds) && modelIds.isNotEmpty() ->
            {
                selectedModelIdsByBrand[brandId] = mutableSetOf()
                modelIds.forEach(selectedTrimIdsByModel::remove)
            }
            else -> selectedModelIdsByBrand[brandId] = updatedModelIds
        }
    }
    /**
     * Works only inside an opened model, using the trims and models loaded for it.
     */
    private fun toggleTrim(trimId: Int, selected: Boolean)
    {
        val brand = selectedBrand ?: return
        val model = selectedModel ?: return
        val allTrimIds = allTrims.map { it.id }.toSet()
        val allModelIds = allModels.map { it.model.id }.toSet()
        // Int.MIN_VALUE is the "all trims" row. Checking it checks the model without narrowing,
        // while unchecking it unchecks the model.
        if (trimId == Int.MIN_VALUE)
        {
            if (selected && allTrimIds.isNotEmpty())
            {
                addModelSelection(brand.id, model.id, allModelIds)
                selectedTrimIdsByModel.remove(model.id)
            }
            else removeModelSelection(brand.id, model.id, allModelIds)
            return
        }
        val isModelSelected = isModelSelected(brand.id, model.id)
        // The starting trims are the model's narrowing if there is one. Otherwise they are all
        // loaded trims if the model is checked, or none if it is not. The tapped trim is then
        // added or removed.
        val currentTrimIds = ((selectedTrimIdsByModel[model.id] ?: isModelSelected.takeIf { it }?.let { allTrimIds })?.toMutableSet() ?: mutableSetOf<Int>())
        .apply { if (selected) add(trimId) else remove(trimId) }
        // Unchecking the last trim unchecks the model itself.
        if (currentTrimIds.isEmpty())
        {
            selectedTrimIdsByModel.remove(model.id)
            removeModelSelection(brand.id, model.id, allModelIds)
            return
        }
        // Having every trim checked is stored as no narrowing. For trims {7, 8}, checking 8 while
        // 7 is already checked removes the entry.
        if (allTrimIds.isNotEmpty() && currentTrimIds.containsAll(allTrimIds))
        {
            selectedTrimIdsByModel.remove(model.id)
            addModelSelection(brand.id, model.id, allModelIds)
            return
        }
        // A partial trim set is stored as the narrowing, and the model is made sure to be checked.
        selectedTrimIdsByModel[model.id] = currentTrimIds
        addModelSelection(brand.id, model.id, allModelIds)
    }
    /** A brand row's box takes the whole brand in or out; a tap opens its models. */
    private fun updateBrandAdapter(brands: List<BrandSelection>)
    {
        brandAdapter.rows = brands.map { brandSelection ->
            val brand = brandSelection.brand
            // The box shows checked when the brand has any entry, whether partial or all models.
            CheckRow("b-${brand.id}", brand.name, selectedModelIdsByBrand.containsKey(brand.id), { isChecked ->
                viewLifecycleOwner.lifecycleScope.launch()
                {
                    applyBrandSelection(brandId = brand.id, modelId = Int.MIN_VALUE, selected = isChecked)
                    // The same list is redrawn, so an active search result stays on screen.
                    updateBrandAdapter(brands)
                }
            })
            {
                // Tapping the row opens the brand's models. The clear button becomes visible as
                // the way back to the brand level.
                selectedBrand = brand
                selectedModel = null
                allTrims = emptyList()
                binding!!.clearButton.visibility = View.VISIBLE
                binding!!.title.text = brand.name
                binding!!.searchInput.hint = "جستجوی مدل"
                binding!!.searchInput.text?.clear()
                binding!!.brandList.adapter = modelAdapter
                viewLifecycleOwner.lifecycleScope.launch()
                {
                    // Models load with an empty query, so the whole list is drawn at once.
                    allModels = repository.modelsOf(brand.id).first().map { CheckableModel(it) }
                    searchModels("", immediate = true)
                }
            }
        }
    }
    private fun updateModelAdapter(models: List<CheckableModel>)
    {
        val brand = selectedBrand ?: return
        val modelIds = selectedModelIdsByBrand[brand.id]
        // True only when the brand's set exists and is empty, which is the "all models" form.
        val allModelsSelected = modelIds?.isEmpty() == true
        modelAdapter.rows = buildList(models.size + 1)
            {
                // The "all models" row is shown checked only if it actually covers some models.
                add(CheckRow("all", "همه مدل‌های " + brand.name, allModelsSelected && models.isNotEmpty(), { isChecked ->
                    viewLifecycleOwner.lifecycleScope.launch()
                    {
                        applyBrandSelection(brand.id, Int.MIN_VALUE, isChecked)
                        updateModelAdapter(models)
                    }
                }) {})
                models.forEach()
                {
                    val model = it.model
                    add(CheckRow("m-${model.id}", model.name, allModelsSelected || modelIds?.contains(model.id) == true, { isChecked ->
                        viewLifecycleOwner.lifecycleScope.launch()
                        {
                            applyBrandSelection(brand.id, model.id, isChecked)
                            updateModelAdapter(models)
                        }
                    })
                    {
                        // Tapping a model opens its trims. The old trim list is emptied until the
                        // new one arrives.
                        selectedModel = model
                        allTrims = emptyList()
                        binding!!.title.text = model.name
                        binding!!.searchInput.hint = "جستجوی تریم"
                        binding!!.searchInput.text?.clear()
                        binding!!.brandList.adapter = trimAdapter
                        viewLifecycleOwner.lifecycleScope.launch()
                        {
                            allTrims = repository.trimsOf(model.id).first()
                            searchTrims("", immediate = true)
                        }
                    })
                }
            }
    }
    private fun updateTrimAdapter(trims: List<Trim>)
    {
        val model = selectedModel ?: return
        val brand = selectedBrand ?: return
        val isModelSelected = isModelSelected(brand.id, model.id)
        val trimIds = selectedTrimIdsByModel[model.id]
        // All trims show checked when the model is checked and has no narrowing.
        val allTrimIds = isModelSelected && trimIds == null
        trimAdapter.rows = buildList(trims.size + 1)
            {
                // Trim toggles need no repository call, so they run and redraw synchronously
                // without a coroutine.
                add(CheckRow("all", "همه تیپ‌ها", allTrimIds && trims.isNotEmpty(), { isChecked ->
                    toggleTrim(Int.MIN_VALUE, isChecked)
                    updateTrimAdapter(trims)
                }) {})
                trims.forEach()
                {
                    val trim = it
                    add(CheckRow("t-${trim.id}", trim.text, allTrimIds || trimIds?.contains(trim.id) == true, { isChecked ->
                        toggleTrim(trim.id, isChecked)
                        updateTrimAdapter(trims)
                    }) {})
                }
            }
    }
    private fun searchBrands(query: String, immediate: Boolean)
    {
        // The previous search is cancelled first, so only the latest query can redraw the list. A
        // blank query redraws the cached full list at once.
        searchJob?.cancel()
        if (query.isBlank()) { updateBrandAdapter(allBrands); return }
        searchJob = viewLifecycleOwner.lifecycleScope.launch()
        {
            // Typing waits 200 ms before querying, and a new keystroke cancels the wait. Immediate
            // calls skip the delay.
            if (!immediate) delay(200)
            // Repository brands are matched on adCategoryId, which is the vehicle type's ordinal
            // plus one. For example, ordinal 0 matches id 1.
            val category = viewModel.filters.category.value.ordinal + 1
            // The query is passed to toEnglishDigits and wrapped in % signs on both sides before
            // the brand search.
            updateBrandAdapter(repository.searchBrands("%${toEnglishDigits(query)}%", Int.MAX_VALUE).filter { it.adCategoryId == category }.map { BrandSelection(it) })
        }
    }
    private fun searchModels(query: String, immediate: Boolean)
    {
        searchJob?.cancel()
        if (query.isBlank()) { updateModelAdapter(allModels); return }
        searchJob = viewLifecycleOwner.lifecycleScope.launch()
        {
            val brand = selectedBrand ?: return@launch
            if (!immediate) delay(200)
            // Despite the name, these are the open brand's model ids. Search results are filtered
            // to them.
            val brandIds = fetchModelIds(brand.id)
            updateModelAdapter(repository.searchModels("%${toEnglishDigits(query)}%", Int.MAX_VALUE).filter { it.id in brandIds }.map { CheckableModel(it) })
        }
    }
    private fun searchTrims(query: String, immediate: Boolean)
    {
        searchJob?.cancel()
        if (query.isBlank()) { updateTrimAdapter(allTrims); return }
        searchJob = viewLifecycleOwner.lifecycleScope.launch()
        {
            val model = selectedModel ?: return@launch
            if (!immediate) delay(200)
            // Trim results are kept only for the open model.
            updateTrimAdapter(repository.searchTrims("%${toEnglishDigits(query)}%", Int.MAX_VALUE).filter { it.modelId == model.id })
        }
    }
    private fun applySearch()
    {
        // Text changes can arrive after the view is gone, so a missing binding ends the call.
        val activeBinding = binding ?: return
        val query = activeBinding.searchInput.text?.toString().orEmpty()
        when
        {
            // The level is chosen by what is open: a model means trims, a brand means models, and
            // neither means brands.
            selectedModel != null -> searchTrims(query, immediate = false)
            selectedBrand != null -> searchModels(query, immediate = false)
            else -> searchBrands(query, immediate = false)
        }
    }

    /**
     * Only navigation goes back to the brand level here. The checked selections in both maps are
     * left as they are.
     */
    private fun resetSelection()
    {
        selectedBrand = null
        allModels = emptyList()
        selectedModel = null
        allTrims = emptyList()
        binding!!.clearButton.visibility = View.GONE
        binding!!.title.text = "انتخاب برند"
        binding!!.searchInput.hint = "جستجوی برند، مدل یا تیپ"
        binding!!.searchInput.text?.clear()
        binding!!.brandList.adapter = brandAdapter
        updateBrandAdapter(allBrands)
    }
}
