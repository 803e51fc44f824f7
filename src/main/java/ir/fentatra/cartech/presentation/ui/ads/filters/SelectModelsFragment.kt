/*
 * Lists one brand's models on fragment_select_catalog with the search box hidden: an "all models"
 * row first, then one row per model from modelsOf(brandId). The models are combined with
 * filters.pending, so each toggle redraws every row with fresh checked states. onCreate reads the
 * brand id and name from the arguments before onViewCreated uses them, and a tap on a model goes
 * on to the next screen with the brand and model passed along.
 */
package ir.fentatra.cartech.presentation.ui.ads.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AccountViewModelHolder
import unnamed.CheckRow
import unnamed.CheckRowAdapter
import unnamed.ViewModelCreator

/**
 * The models of one brand (arguments brand_id, brand_name): "all models" and each model, taken in
 * or out of the filter being edited.
 */
class SelectModelsFragment : Fragment() {
    private val shared: AccountViewModelHolder by lazy(LazyThreadSafetyMode.NONE) { ViewModelCreator(17, this, { requireActivity() }).invoke() as AccountViewModelHolder }
    private val adapter = CheckRowAdapter()
    /**
     * Stays -1 when there are no arguments; getInt gives 0 when the bundle lacks brand_id.
     */
    @JvmField var brandId = -1
    @JvmField var brandName: String? = null

    fun getViewModel(): AccountViewModelHolder = shared

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            brandId = it.getInt("brand_id")
            brandName = it.getString("brand_name")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_select_catalog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.catalog_title)!!.text = "انتخاب مدل"
        view.findViewById<View>(R.id.catalog_back)!!.setOnClickListener { findNavController().navigateUp() }
        view.findViewById<EditText>(R.id.catalog_search)!!.visibility = View.GONE
        view.findViewById<RecyclerView>(R.id.catalog_list)!!.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val filters = shared.filters
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(filters.repository.modelsOf(brandId), filters.pending) { models, state -> models to state }.collect { (models, state) ->
                    val chosen = state.selectedBrandsAndModels[brandId]
                    // The row is checked only for an empty model list: {5: []} checks it for brand
                    // 5, {5: [12]} does not. Unchecking it calls toggleBrand only while the brand
                    // is still in filters.pending.value, read at the moment of the change rather
                    // than from the drawn state, so the flip removes the brand and never adds it.
                    val all = CheckRow("all", "همه مدل‌های " + brandName.orEmpty(), chosen != null && chosen.isEmpty(), { on ->
                        if (on) filters.selectAllModelsOfBrand(brandId) else if (brandId in filters.pending.value.selectedBrandsAndModels) filters.toggleBrand(brandId)
                    }) {}
                    adapter.rows = listOf(all) + models.map { model ->
                        val checked = state.isModelSelected(brandId, model.id)
                        // The same guard as for brands keeps a callback that repeats the drawn
                        // value from changing the model.
                        CheckRow("m-${model.id}", model.text, checked, { on -> if (on != checked) filters.toggleModel(brandId, on, model.id) }) {
                            // A tapped model opens its trims (SelectModelsAction kind 0).
                            findNavController().navigate(R.id.action_selectModelsFragment_to_selectYearsFragment, androidx.core.os.bundleOf(
                                "brand_id" to brandId, "brand_name" to brandName, "model_id" to model.id, "model_name" to model.text))
                        }
                    }
                }
            }
        }
    }
}
