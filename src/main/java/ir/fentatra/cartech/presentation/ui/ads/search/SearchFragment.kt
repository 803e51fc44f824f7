/*
 * Runs a text search over brands, models and trims on fragment_select_catalog: every text change
 * goes to the search view model's search, and each value of its results flow redraws the list.
 * Choosing a row first records it with select, then runs selectSearchItem with this fragment in
 * the view's lifecycle scope. The shared ads view model is touched only by applyFilters, which
 * flags the list to scroll back to its top.
 */
package ir.fentatra.cartech.presentation.ui.ads.search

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
import ir.fentatra.cartech.data.local.models.SearchAdsResultItem
import kotlinx.coroutines.launch
import unnamed.AccountViewModelHolder
import unnamed.CheckRow
import unnamed.CheckRowAdapter
import unnamed.FragmentActivityProvider
import unnamed.MessageSender
import unnamed.ViewModelCreator
import unnamed.selectSearchItem

/**
 * The ads list's text search (from its search box): brands, models and trims matching the typed
 * text; choosing one makes it the ads filter (SearchItemSelection) and goes back to the list.
 */
class SearchFragment : Fragment() {
    /** The shared ads view model, in the activity's store (ViewModelCreator kind 11). */
    val sharedViewModel: AccountViewModelHolder by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelCreator(11, this, FragmentActivityProvider(0, this)).invoke() as AccountViewModelHolder
    }

    /** The search's own view model (ViewModelCreator kind 12). */
    val viewModel: MessageSender by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelCreator(12, this, FragmentActivityProvider(1, this)).invoke() as MessageSender
    }

    private val adapter = CheckRowAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_select_catalog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.catalog_title)!!.text = "جستجو"
        view.findViewById<View>(R.id.catalog_back)!!.setOnClickListener { findNavController().navigateUp() }
        view.findViewById<EditText>(R.id.catalog_search)!!.apply {
            // The search box takes focus as soon as the view is made, so typed text goes straight
            // into it.
            requestFocus()
            // Nothing is debounced or trimmed here: every keystroke, including clearing the box,
            // calls search with the raw text.
            doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        }
        view.findViewById<RecyclerView>(R.id.catalog_list)!!.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val empty = view.findViewById<TextView>(R.id.catalog_empty)!!
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.results.collect { results ->
                    empty.text = "نتیجه‌ای یافت نشد"
                    // Only an empty, non-null list shows the message; null shows neither the
                    // message nor, through orEmpty, any rows.
                    empty.visibility = if (results != null && results.isEmpty()) View.VISIBLE else View.GONE
                    // Rows are keyed by position and have no check box (null) and an empty toggle
                    // callback, so only the tap does anything.
                    adapter.rows = results.orEmpty().mapIndexed { i, item -> CheckRow("$i", label(item), null, {}) { choose(item) } }
                }
            }
        }
    }

    /**
     * Model and trim labels start with the brand's text: brand "X", model "Y" and trim "Z" give "X
     * Y Z".
     */
    private fun label(item: SearchAdsResultItem): String = when (item) {
        is SearchAdsResultItem.BrandItem -> item.brand.text
        is SearchAdsResultItem.ModelItem -> item.brandText + " " + item.model.text
        is SearchAdsResultItem.TrimItem -> item.brandText + " " + item.model.text + " " + item.trim.text
    }

    private fun choose(item: SearchAdsResultItem) {
        viewModel.select(item)
        // The launch belongs to the view's lifecycle, so leaving the screen cancels a
        // selectSearchItem that is still running.
        viewLifecycleOwner.lifecycleScope.launch { selectSearchItem(item, this@SearchFragment) }
    }

    companion object {
        /** The chosen result becomes the list's filter: the list goes back to its top on its new ads. */
        @JvmStatic
        fun applyFilters(fragment: SearchFragment) {
            fragment.sharedViewModel.pendingScrollToTop = true
        }
    }
}
