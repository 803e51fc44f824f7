/*
 * Lets the user pick one city for a new ad from the list returned by the activity-scoped
 * AdCreationViewModel's getCities, which is called with the previously selected city id and the
 * current search text. Each edit of the search box cancels the running load and starts a new one,
 * and a first load with an empty query runs once the view is built. Tapping a row stores it
 * through selectCity and pops back.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import ir.fentatra.cartech.R
import ir.fentatra.cartech.databinding.FragmentSelectSingleCityBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ir.fentatra.cartech.data.local.models.City
import shared.CityAdapter
import unnamed.AdCreationViewModel
import unnamed.getCities

class SelectSingleCityFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses below assume the view exists.
     */
    private var binding: FragmentSelectSingleCityBinding? = null
    private val viewModel by activityViewModel<AdCreationViewModel>()

    private lateinit var cityAdapter: CityAdapter
    private var cityJob: Job? = null
    private var selectedCityId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once at creation: the id of the City currently held as location, or 0 when there is
        // none, replacing the -1 default.
        selectedCityId = (viewModel.location.value as City?)?.id ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment and return the root view
        val view = inflater.inflate(R.layout.fragment_select_single_city, container, false)
        binding = FragmentSelectSingleCityBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cityJob?.cancel()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            (cityRecyclerView.itemAnimator as?
                    SimpleItemAnimator)?.supportsChangeAnimations = false

            cityAdapter = CityAdapter(
                onItemClick = {
                    viewModel.selectCity(it)
                    findNavController().popBackStack()
                }
            )

            cityRecyclerView.adapter = cityAdapter

            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }

            searchInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Cancelling the previous load makes its withContext resume with
                        // cancellation, so an older, slower query never submits after a newer one.
                        // A null Editable is searched as an empty string.
                        cityJob?.cancel()
                        cityJob = viewLifecycleOwner.lifecycleScope.launch {
                            loadCities(s?.toString().orEmpty())
                        }
                    }
                }
            )

            cityJob = viewLifecycleOwner.lifecycleScope.launch {
                loadCities("")
            }

            selectedPillsContainer.visibility = View.GONE

            toolbarTitle.text = "انتخاب شهر"
        }
    }

    private suspend fun loadCities(query: String) {
        // getCities runs on the Default dispatcher, and submitList then runs back on the lifecycle
        // scope's main thread.
        val cities = withContext(Dispatchers.Default) {
            viewModel.getCities(selectedCityId, query)
        }
        cityAdapter.submitList(cities)
    }
}
