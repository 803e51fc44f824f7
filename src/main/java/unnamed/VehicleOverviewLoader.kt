package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun loadVehicleOverviews(fragment: VehicleOverviewsFragment, step: Int) {
    when (step) {
        // collectLatest cancels the previous block when a newer value arrives. Each branch
        // suspends for as long as its flow is collected.
        0 -> fragment.viewModel.overviews.collectLatest { latestList ->
            fragment.adapter.submitList(latestList.map { latest -> BikeOverviewRowUiModel(latest) })
        }
        1 -> fragment.adapter.emptyStateFlow.collectLatest { isEmpty ->
            if (isEmpty) fragment.determineRefreshSource() else fragment.binding.emptyLayout.root.gone()
        }
        else -> {
            val lifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
            val state = Lifecycle.State.STARTED
            val callback =
                OverviewCollectorBlock(fragment, null, 1)
            // The block restarts each time the view lifecycle reaches STARTED and is cancelled
            // below it.
            lifecycleOwner.repeatOnLifecycle(state, callback)
        }
    }
}
