/*
 * Shows one province's cities as a list headed by a whole-province row, with chips for the current
 * choice, and keeps both in step with the city filter of the activity-scoped view model. onCreate
 * reads the province id, the province name and the single-selection flag from the arguments.
 * onViewCreated builds both adapters and collects cityMapFlow, and each emission rebuilds the list
 * through searchCities. searchCities reads the filter's current state, builds rows and chips off
 * the main thread, then submits them. Chip taps write back to the filter, and that change reaches
 * the list again through the same flow.
 */
package ir.fentatra.cartech.presentation.ui.ads.selectLocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import ir.fentatra.cartech.R
import ir.fentatra.cartech.databinding.FragmentSelectCityBinding
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ir.fentatra.cartech.data.local.models.City
import ir.fentatra.cartech.data.local.models.Province
import unnamed.AccountViewModelHolder
import unnamed.ChipItem2
import unnamed.CityKey
import unnamed.CityRowUiModel
import unnamed.FeatureAdapter
import unnamed.ProvinceKey
import unnamed.ProvinceRowUiModel
import unnamed.ViewInsets
import unnamed.ViewModelCreator

class SelectCityFragment : Fragment() {

    /** The ads list's view model (the activity's): its places choice is the one being edited. */
    private val sharedViewModel: AccountViewModelHolder by lazy(LazyThreadSafetyMode.NONE) { ViewModelCreator(14, this, { requireActivity() }).invoke() as AccountViewModelHolder }

    fun getViewModel(): AccountViewModelHolder = sharedViewModel

    private var binding: FragmentSelectCityBinding? = null
    /**
     * Stays -1 until onCreate finds arguments; if the arguments lack the key, getInt gives 0.
     */
    @JvmField var provinceId: Int = -1
    private var provinceName: String? = null
    /**
     * When true, the chip row stays hidden and chip taps change nothing.
     */
    private var singleSelection: Boolean = false
    /**
     * Holds the running rebuild so that each new one cancels the last, and an older, slower
     * rebuild cannot submit its rows after a newer one.
     */
    private var searchJob: Job? = null

    private lateinit var cityAdapter: CityAdapter
    private lateinit var selectedChipAdapter: FeatureAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            provinceId = it.getInt("province_id")
            provinceName = it.getString("province_name")
            singleSelection = it.getBoolean("single_selection_for_ad", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectCityBinding.inflate(inflater, container, false)
        // The binding is non-null from here until onDestroyView clears it, so every binding!! must
        // run inside that window.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.cityList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        cityAdapter = CityAdapter(this)

        binding!!.cityList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The whole province's row comes first, above the cities.
            adapter = cityAdapter
        }

        selectedChipAdapter = FeatureAdapter({ chip: Any? ->
            if (!singleSelection) {
                // A ProvinceKey chip goes to toggleProvince, and a CityKey chip unchecks just that
                // city.
                when (val key = (chip as ChipItem2).id) {
                    is ProvinceKey -> sharedViewModel.cityFilter.toggleProvince(key.provinceId)
                    is CityKey -> sharedViewModel.cityFilter.setCityChecked(key.provinceId, false, key.cityId)
                }
            }
        }, 1)
        binding!!.chipList.adapter = selectedChipAdapter

        binding!!.titleText.text =
            if (singleSelection) "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631" else "\u0634\u0647\u0631\u0647\u0627\u06cc \u0627\u0633\u062a\u0627\u0646 " + provinceName

        binding!!.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding!!.chipContainer.visibility = if (singleSelection) View.GONE else View.VISIBLE

        binding!!.confirmButton.setOnClickListener {
            // Confirm acts only inside AdCreationActivity, and it needs at least one selected
            // city; in the ads list the province screen confirms.
            if (requireActivity() is AdCreationActivity) {
                // The map covers every province, so an entry for any province, not only this one,
                // lets the screen close.
                if ((sharedViewModel.cityFilter.cityMapState.value as Map<*, *>).isNotEmpty()) {
                    findNavController().popBackStack()
                } else {
                    Snackbar.make(
                        requireView(),
                        getString(R.string.selectAtLeastOneCity),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }

        // The list follows the choice: each change lists the province's cities again.
        viewLifecycleOwner.lifecycleScope.launch {
            // The query is always empty here, and contains("") is true for every name, so all of
            // the province's cities are listed.
            sharedViewModel.cityFilter.cityMapFlow.collect { searchCities("") }
        }

        ViewInsets.apply(binding!!.root, true, requireActivity() !is AdCreationActivity, 5)
    }

    private fun searchCities(q: String) {
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            val places = sharedViewModel.cityFilter
            @Suppress("UNCHECKED_CAST") val allCities = places.selectedCitiesState.value as List<City>
            // Null means nothing is chosen in this province, an empty list means the whole
            // province is chosen, and a non-empty list holds the chosen city ids.
            @Suppress("UNCHECKED_CAST") val chosen = (places.cityMapState.value as Map<Int, List<Int>>)[provinceId]
            // Both values are read on the main thread first, so the background block works only on
            // these snapshots.
            val (cities, selectedCities) = withContext(Dispatchers.Default) {
                val inProvince = allCities.filter { it.provinceId == provinceId && it.name.contains(q) }
                val rows = mutableListOf<Any>(
                    ProvinceRowUiModel(provinceId, getString(R.string.location_whole_province) + " " + provinceName, Province(provinceId, provinceName ?: "", ""))
                )
                // For example, with chosen = [5], city 5 is checked and city 6 is not; with chosen
                // = [], every city is checked; with null, none is.
                rows.addAll(inProvince.map { CityRowUiModel(it.id, it.name, provinceId, it, chosen != null && (chosen.isEmpty() || it.id in chosen)) })
                // The chips: the whole province, or each chosen city.
                val chips = when {
                    chosen == null -> emptyList()
                    // The whole-province choice gets one chip instead of one chip per city.
                    chosen.isEmpty() -> listOf(ChipItem2(ProvinceKey(provinceId), "\u0647\u0645\u0647 \u0634\u0647\u0631\u0647\u0627\u06cc $provinceName"))
                    else -> allCities.filter { it.id in chosen }.map { ChipItem2(CityKey(provinceId, it.id), it.name) }
                }
                rows to chips
            }
            // The flag is true only when the whole province is chosen.
            cityAdapter.submitList(cities, chosen != null && chosen.isEmpty())
            selectedChipAdapter.submitList(selectedCities)
            // Recomputed on every rebuild, so the chip row disappears once the last chip is
            // removed.
            binding!!.chipContainer.visibility = if (singleSelection || selectedCities.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
