/*
 * Shows a checkable list on fragment_select_catalog: with an empty search, the brands of the
 * vehicle type in filters.category; with text, the brand, model and trim hits of
 * filters.searchItems. Typing feeds the query flow, which is debounced and switched to a new
 * source for each query. That source is combined with filters.pending, and each emission rebuilds
 * every row and records the state in filterState. A box calls one of the filters' toggle methods,
 * which changes pending and so redraws the list; a tap on a row hands ChipHandler a new event
 * carrying the checked state as drawn.
 */
package ir.fentatra.cartech.presentation.ui.ads.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.models.FilterState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AccountViewModelHolder
import unnamed.ArticleFeedItem
import unnamed.BrandSelection
import unnamed.BrandSelectionEvent
import unnamed.CheckRow
import unnamed.CheckRowAdapter
import unnamed.CheckableModel
import unnamed.ChipHandler
import unnamed.ModelSelectionEvent
import unnamed.TrimHit
import unnamed.ViewModelCreator
import unnamed.searchItems

/**
 * The brand picker of the full filter screen (destination selectBrandFragment): the chosen vehicle
 * type's brands, or with a search text the brands, models and trims that match it. A row's box
 * takes it in or out of the filter being edited; a tap on a chosen brand opens its models
 * (ChipHandler).
 */
class SelectBrandsFragment : Fragment() {
    private val shared: AccountViewModelHolder by lazy(LazyThreadSafetyMode.NONE) { ViewModelCreator(13, this, { requireActivity() }).invoke() as AccountViewModelHolder }
    /**
     * The trimmed search text; it starts empty, so the brand list shows before any typing.
     */
    private val query = MutableStateFlow("")
    private val adapter = CheckRowAdapter()

    /** The filter being edited, as last drawn. */
    @JvmField var filterState: FilterState = FilterState()

    fun getViewModel(): AccountViewModelHolder = shared

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_select_catalog, container, false)

    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.catalog_title)!!.text = "انتخاب برند و مدل"
        view.findViewById<View>(R.id.catalog_back)!!.setOnClickListener { findNavController().navigateUp() }
        // Because of the trim, spaces alone count as an empty search and bring back the brand
        // list.
        view.findViewById<EditText>(R.id.catalog_search)!!.doAfterTextChanged { query.value = it?.toString()?.trim().orEmpty() }
        view.findViewById<RecyclerView>(R.id.catalog_list)!!.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val filters = shared.filters
        // An empty query passes at once (debounce 0), so clearing the box shows the brands without
        // delay; other text waits for 200 ms without typing. flatMapLatest drops the previous
        // source, so a late result of an old query never replaces a newer one. The category is
        // read once per query value, so the brands follow the vehicle type set when the text last
        // changed.
        val events = query.debounce { if (it.isEmpty()) 0L else 200L }.flatMapLatest { text ->
            if (text.isEmpty()) filters.repository.brandsOf(filters.category.value).map { brands -> brands.map { ArticleFeedItem(BrandSelection(it)) } }
            else flowOf(filters.searchItems(text, 20))
        }
        // Collection stops below STARTED and starts again on return, which reloads the brands and
        // reruns the debounce for the current text.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any change to pending redraws every row, so each row's checked value and its
                // callbacks always match the current filter.
                combine(events, filters.pending) { list, state -> list to state }.collect { (list, state) ->
                    filterState = state
                    adapter.rows = list.map { row(it, state) }
                }
            }
        }
    }

    /**
     * The b-, m- and t- key prefixes keep brand, model and trim ids from colliding, since they
     * come from different tables.
     */
    private fun row(event: BrandSelectionEvent, state: FilterState): CheckRow {
        val filters = shared.filters
        val open = ChipHandler(this, 0)
        return when (event) {
            is ArticleFeedItem -> {
                val brand = event.brandSelection.brand
                // A brand is checked when it is a key of selectedBrandsAndModels, whatever model
                // list it holds.
                val checked = brand.id in state.selectedBrandsAndModels
                // toggleBrand flips the brand, so it runs only when the box's new value differs
                // from the drawn one; a callback that repeats the drawn value cannot flip the
                // brand back.
                CheckRow("b-${brand.id}", event.getLabel(), checked, { on -> if (on != checked) filters.toggleBrand(brand.id) }) {
                    open.invoke(ArticleFeedItem(BrandSelection(brand, checked, event.brandSelection.isSelectable)))
                }
            }
            is ModelSelectionEvent -> {
                val model = event.checkableModel.model
                val checked = state.isModelSelected(event.brand.id, model.id)
                // toggleModel takes the wanted value rather than flipping, so no guard is needed
                // here.
                CheckRow("m-${model.id}", event.getLabel(), checked, { on -> filters.toggleModel(event.brand.id, on, model.id) }) {
                    open.invoke(ModelSelectionEvent(CheckableModel(model, checked, event.checkableModel.isSelectable), event.brand))
                }
            }
            else -> {
                // Every event that is neither a brand nor a model is cast to TrimHit; any other
                // event type throws here.
                val hit = event as TrimHit
                val trims = state.selectedTrims[hit.model.id]
                // A trim is checked when its model is selected and the model either has no entry
                // in selectedTrims or lists this trim; with model 7 selected and selectedTrims[7]
                // = [3], trim 3 is checked and trim 4 is not.
                val checked = state.isModelSelected(hit.brand.id, hit.model.id) && (trims == null || hit.trim.id in trims)
                CheckRow("t-${hit.trim.id}", hit.getLabel(), checked, { on -> filters.toggleTrim(hit.brand.id, hit.model.id, hit.trim.id, on) }) {
                    open.invoke(hit)
                }
            }
        }
    }
}
