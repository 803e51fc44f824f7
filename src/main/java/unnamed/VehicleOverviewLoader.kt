/*
 * Runs one collection job for VehicleOverviewsFragment, chosen by step. Step 0 submits each new
 * paged overview list to the adapter. Step 1 reports the refresh load state and whether the
 * adapter is empty. Any other step runs both, and VehicleOverviewLoader only forwards its kind.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun loadVehicleOverviews(fragment: VehicleOverviewsFragment, step: Int) {
    when (step) {
        0 -> fragment.viewModel.overviews.collectLatest { latestList ->
            fragment.adapter.submitData(latestList)
        }
        1 -> fragment.adapter.loadStateFlow.collectLatest { states ->
            showOverviewLoadState(fragment, states.refresh, fragment.adapter.itemCount == 0)
        }
        else -> {
            val lifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
            val state = Lifecycle.State.STARTED
            // Both collectors are cancelled when the view lifecycle falls below STARTED and
            // relaunched when it returns. This call suspends until the lifecycle is destroyed.
            lifecycleOwner.repeatOnLifecycle(state) {
                launch { loadVehicleOverviews(fragment, 0) }
                launch { loadVehicleOverviews(fragment, 1) }
            }
        }
    }
}

/** The coroutine VehicleOverviewsFragment launches in its view's scope (kind 2: both collectors while started). */
class VehicleOverviewLoader(
    private val fragment: VehicleOverviewsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadVehicleOverviews(fragment, kind)
}
