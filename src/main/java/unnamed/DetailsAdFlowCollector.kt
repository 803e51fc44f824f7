package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.ads.adDetails.DetailsAdFragment

class DetailsAdFlowCollector(
    val fragment: DetailsAdFragment,
    val caseIndex: Int
) {
    suspend fun invokeSuspend() {
        // Even indices collect one state flow each; odd indices, and any index outside 0–10,
        // re-run the even index below them (10 for the else branch) inside repeatOnLifecycle.
        // Collection is then cancelled on STOPPED and restarted on each STARTED.
        when (caseIndex) {
            0 -> fragment.viewModel.adDetailsState.collect(DetailsAdFragmentObserver(0, fragment))
            // Tied to viewLifecycleOwner, so collection ends with the view rather than with the
            // fragment instance.
            1 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DetailsAdFlowCollector(fragment, 0).invokeSuspend() }
            2 -> fragment.viewModel.bookmarkState.collect(DetailsAdFragmentObserver(1, fragment))
            3 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DetailsAdFlowCollector(fragment, 2).invokeSuspend() }
            4 -> fragment.viewModel.reportState.collect(DetailsAdFragmentObserver(2, fragment))
            5 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DetailsAdFlowCollector(fragment, 4).invokeSuspend() }
            6 -> fragment.viewModel.deleteState.collect(DetailsAdFragmentObserver(3, fragment))
            7 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DetailsAdFlowCollector(fragment, 6).invokeSuspend() }
            8 -> fragment.viewModel.commentsState.collect(DetailsAdFragmentObserver(4, fragment))
            9 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DetailsAdFlowCollector(fragment, 8).invokeSuspend() }
            10 -> fragment.viewModel.contactState.collect(DetailsAdFragmentObserver(5, fragment))
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DetailsAdFlowCollector(fragment, 10).invokeSuspend() }
        }
    }
}
