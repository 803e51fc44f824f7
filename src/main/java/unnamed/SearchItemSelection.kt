/*
 * Turns a picked search result into the active ad filters, then saves them and leaves the search
 * screen. Each branch clears the filters and reapplies the selected vehicle type before narrowing.
 * A brand selects all its models, a model selects that one model, and a trim pins one brand, model
 * and trim. Afterwards the filters are applied, saved and the back stack popped.
 */
package unnamed

import ir.fentatra.cartech.data.local.models.FilterState
import ir.fentatra.cartech.data.local.models.SearchAdsResultItem
import ir.fentatra.cartech.presentation.ui.ads.search.SearchFragment
import androidx.navigation.fragment.findNavController
import java.util.Collections

/**
 * Applies the filters for the selected search result and saves them.
 */
suspend fun selectSearchItem(item: SearchAdsResultItem, fragment: SearchFragment) {
    when (item) {
        is SearchAdsResultItem.BrandItem -> {
            fragment.sharedViewModel.filters.clearFilters()
            fragment.sharedViewModel.filters.setVehicleType(fragment.viewModel.selectedVehicleType())
            fragment.sharedViewModel.filters.selectAllModelsOfBrand(item.brand.id)
        }
        is SearchAdsResultItem.ModelItem -> {
            fragment.sharedViewModel.filters.clearFilters()
            fragment.sharedViewModel.filters.setVehicleType(fragment.viewModel.selectedVehicleType())
            fragment.sharedViewModel.filters.setModelSelected(
                brandId = item.model.brandId,
                modelId = item.model.id,
                isSelected = true,
            )
        }
        is SearchAdsResultItem.TrimItem -> {
            fragment.sharedViewModel.filters.clearFilters()
            fragment.sharedViewModel.filters.setVehicleType(fragment.viewModel.selectedVehicleType())
            val filterState = fragment.sharedViewModel.filters.activeFilterForVehicle()
            // Retried with compareAndSet, so both maps are set on the latest state and other
            // FilterState fields are kept.
            do {
                val value = filterState.value
                val state = value as FilterState
                // Example: brand 4, model 9 and trim 2 give {4: [9]} and {9: [2]}.
                val brandModels = Collections.singletonMap(item.model.brandId, listOf(item.model.id))
                val modelTrims = Collections.singletonMap(item.model.id, listOf(item.trim.id))
                val filters = state.copy(
                    selectedBrandsAndModels = brandModels,
                    selectedTrims = modelTrims,
                )
            } while (!filterState.compareAndSet(value, filters))
        }
        else -> throw NoWhenBranchMatchedException()
    }
    // Apply and save run before popBackStack, while the fragment is still on the stack.
    SearchFragment.applyFilters(fragment)
    fragment.sharedViewModel.filters.saveCurrentFilters()
    fragment.findNavController().popBackStack()
}
