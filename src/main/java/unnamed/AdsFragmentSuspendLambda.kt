package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Even indices collect one flow each. Any other index reruns the preceding even case under
 * repeatOnLifecycle, and indices outside 1..15 fall back to case 16.
 */
suspend fun AdsFragment.runCase(index: Int) {
    if (index == 0) {
        // collectLatest cancels the running action when a newer summary arrives.
        viewModel.summaryFlow.collectLatest(AdsSuspendAction(3, null, this))
    } else if (index == 2) {
        // Lists that ListEquivalence(4) judges equal are skipped, so the action does not rerun for
        // them.
        adapter.itemsFlow
            .distinctUntilChanged(ListEquivalence(4))
            .collectLatest(AdsListAction(1, null, this))
    } else if (index == 4) {
        this@runCase.filterLazy.value.selectedOptions.collect(AdsFlowCollector(this, 0))
    } else if (index == 6) {
        this@runCase.viewModel.adsState.adEffects.collect(AdsFlowCollector(this, 1))
    } else if (index == 8) {
        this@runCase.viewModel.userState.vehicleEffects.collect(AdsFlowCollector(this, 2))
    } else if (index == 10) {
        // If no flow is registered for this vehicle type, the case ends without collecting.
        val state2 = this@runCase.viewModel.adsState.vehicleFlows[VehicleType.CAR] ?: return
        state2.collect(AdsFlowCollector(this, 3))
    } else if (index == 12) {
        val state3 = this@runCase.viewModel.adsState.vehicleFlows[VehicleType.MOTOR] ?: return
        state3.collect(AdsFlowCollector(this, 4))
    } else if (index == 14) {
        val state4 = this@runCase.viewModel.adsState.vehicleFlows[VehicleType.HEAVY] ?: return
        state4.collect(AdsFlowCollector(this, 5))
    } else if (index == 16) {
        this@runCase.viewModel.adsState.searchEffects.collect(AdsFlowCollector(this, 6))
    } else {
        // Odd indices rerun the preceding case while the view is at least STARTED
        val inner = if (index in 1..15) index - 1 else 16
        // Collection is cancelled below STARTED and restarted on return. This call suspends until
        // the view lifecycle is destroyed.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            runCase(inner)
        }
    }
}
