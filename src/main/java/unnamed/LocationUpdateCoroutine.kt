/*
 * Three suspend helpers for location screens. loadFilters wraps a ProgressAnimator in a chain of
 * flow objects and collects it into an Emitter built from the map and index. updateProvinces waits
 * briefly, fetches provinces for the selected country and filters them by the query on
 * Dispatchers.Default, then writes the results into the view model's state holders.
 * searchLocations filters the fragment's loaded provinces and cities the same way and pushes the
 * suggestions into its adapter.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LocationUpdateCoroutine {
    suspend fun loadFilters(animator: ProgressAnimator, map: Map<*, *>, index: Int) {
      val processing = ImageSliderBinder(20, animator)
      val processedUrls = CommentActionCoroutine(processing, null)
      val combinedUrls = FlowDispatcher(6, processedUrls)
      val finalUrls = Emitter(index, 1, map)
      combinedUrls.collect(finalUrls)
    }
    
    suspend fun updateProvinces(query: String, viewModel: MessageSender) {
        val searching = viewModel.isSearching
        val state = viewModel.searchState
        // A blank query resets the search state and shows the full list, without setting the
        // searching flag or waiting.
        if (StringUtils.isBlank(query)) {
            state.value = ProvinceSearchState()
            MessageSender.showAll(viewModel)
            return
        }
        searching.value = true
        // delay is cancellable, so a job cancelled during these 180 ms ends here without fetching.
        delay(180L)
        // With no country selected, id 1 is used.
        val countryId = viewModel.selectedCountryId.value ?: 1
        val searchResult = MessageSender.fetchProvinces(viewModel, countryId)
        val filteredProvinces = withContext(
            Dispatchers.Default,
            SuspendLambdaDispatcher(query, searchResult, null, 1)
        )
        // The filtering result is a pair: first becomes the province list, second the search
        // state.
        val allProvinces = filteredProvinces.first
        val matchingProvinces = filteredProvinces.second
        state.value = matchingProvinces
        viewModel.isLoading.value = false
        viewModel.provinceList.value = allProvinces
        // The searching flag is cleared only after every other field is written.
        searching.value = false
    }

    suspend fun searchLocations(
        fragment: SelectProvinceFragment,
        query: String
    ) {
        val allProvinces = fragment.locationViewModel.provinces.state.value as List<*>
        val allCities = fragment.locationViewModel.cities.state.value as List<*>
        // With nothing loaded, the adapter and the loading layout are left untouched.
        if (allProvinces.isEmpty() && allCities.isEmpty()) return

        // A whitespace-only query such as "  " counts as blank and gives 0.
        val searchType = if (!StringUtils.isBlank(query)) 1 else 0
        
        val suggestions = withContext(
            Dispatchers.Default,
            CityProvinceMapper(
                searchType != 0,
                allProvinces,
                allCities,
                query,
                null
            )
        )

        val wasLoading = fragment.isLoading
        val adapter = fragment.locationAdapter
        
        // Switching between search results and the full list resets the adapter first
        if (wasLoading != (searchType != 0)) {
            adapter.A(null, LocationUpdateRunnable(fragment, suggestions, 1))
        } else {
            adapter.z(suggestions)
        }
        
        // This value is saved so the next call can compare against it. For example, false followed
        // by the query "te" gives true, so that call takes the reset path.
        fragment.isLoading = searchType != 0
        (fragment.binding.loadingLayout as FrameLayout).visibility = View.GONE
    }
}
