package ir.fentatra.cartech.presentation.ui.ads.selectLocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import ir.fentatra.cartech.R
import ir.fentatra.cartech.databinding.FragmentSelectCityBinding
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCityFragment : Fragment() {

    private val viewModel: AdsViewModel by viewModel()
    private val sharedViewModel: AdsSharedViewModel by sharedViewModel()

    private var binding: FragmentSelectCityBinding? = null
    /**
     * Stays -1 only when there is no arguments bundle; a bundle without "province_id" yields 0.
     */
    private var provinceId: Int = -1
    private var provinceName: String? = null
    private var singleSelection: Boolean = false
    private var searchJob: Job? = null

    private lateinit var cityAdapter: CityAdapter
    private lateinit var selectedChipAdapter: FeatureAdapter
    private lateinit var headerSearchAdapter: MultiTypeAdapter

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
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.cityList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        headerSearchAdapter = MultiTypeAdapter { keyword ->
            searchCities(keyword)
        }

        cityAdapter = CityAdapter(this)

        binding!!.cityList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Header adapter comes first, so the search row sits above the cities.
            adapter = ConcatAdapter(headerSearchAdapter, cityAdapter)
        }

        selectedChipAdapter = FeatureAdapter({ city ->
            if (!singleSelection) {
                sharedViewModel.removeSelectedCity(city as City)
            }
        }, 1)
        binding!!.chipList.adapter = selectedChipAdapter

        binding!!.titleText.text =
            if (singleSelection) "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631" else "\u0634\u0647\u0631\u0647\u0627\u06cc \u0627\u0633\u062a\u0627\u0646 " + provinceName

        binding!!.backButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding!!.chipContainer.visibility = if (singleSelection) View.GONE else View.VISIBLE

        binding!!.confirmButton.setOnClickListener {
            // Confirm acts only inside AdCreationActivity, and it needs at least one selected
            // city.
            if (requireActivity() is AdCreationActivity) {
                with(sharedViewModel.selectedCitiesForAd.value) {
                    if (!isNullOrEmpty()) {
                        requireActivity().currentFocus?.let {
                            UItls.hideKeyboard(
                                requireContext(),
                                it
                            )
                        }
                        requireActivity().supportFragmentManager.let {
                            // Flag 0 pops back to the SearchIsWithAdCreationFragment entry but
                            // keeps it. The next pop then removes that entry too.
                            it.popBackStack(
                                SearchIsWithAdCreationFragment::class.simpleName,
                                0
                            )
                            it.popBackStack()
                        }
                    } else {
                        Snackbar.make(
                            requireView(),
                            getString(R.string.selectAtLeastOneCity),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.runTask(AdsUseCaseRunner.Task.SET_PROVINCE_ID.id, params = provinceId)
        }

        // Inside AdCreationActivity, the bottom spacing is left off.
        if (requireActivity() is AdCreationActivity) {
            binding!!.root.setSpacing(
                bottom = false,
                right = true,
                left = true
            )
        } else {
            binding!!.root.setSpacing(
                bottom = true,
                right = true,
                left = true
            )
        }
    }

    private fun searchCities(q: String) {
        // Cancel the previous search first so a slower earlier query cannot overwrite the results
        // of a newer keyword.
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            if (!singleSelection) {
                val (cities, selectedCities) = withContext(AppCoroutineDispatchers.dispatcher) {
                    // A null or failed result counts as no selection.
                    val currentlySelectedCities =
                        sharedViewModel.getSelectedCitiesForAd()?.getOrNull()
                            ?: mutableListOf()
                    val list = mutableListOf(
                        Feature(1, SearchCityFeatureType, provinceId)
                    )
                    list.apply {
                        addAll(AdsHelper.getCitiesBySearchKeyword(q))
                    }

                    val filterCityNames =
                        currentlySelectedCities.map { it.cityName }
                    (if (filterCityNames.isNotEmpty()) {
                        // With any city selected, the list keeps only entries whose text matches a
                        // selected city name, plus the row with id 1. With nothing selected, the
                        // full list is shown.
                        list.filter { (it.featureText in filterCityNames) || it.featureId == 1 }
                    } else {
                        list
                    }) to currentlySelectedCities
                }
                cityAdapter.submitList(cities)
                selectedChipAdapter.submitList(selectedCities)
                // The view-lifecycle scope is cancelled before binding is nulled in onDestroyView,
                // so binding is still set here.
                binding!!.frame.visibility = if (selectedCities.isEmpty()) View.GONE else View.VISIBLE
            } else {
                val cities = withContext(AppCoroutineDispatchers.dispatcher) {
                    AdsHelper.getCitiesBySearchKeyword(q)
                }
                cityAdapter.submitList(cities)
                selectedChipAdapter.submitList(listOf())
                binding!!.frame.visibility = View.GONE
            }
        }
    }
}
