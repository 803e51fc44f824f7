/*
 * Collects the details fragment's six view-model state flows, each into its own
 * DetailsAdFragmentObserver, with caseIndex picking the flow or its lifecycle wrapper. An even
 * caseIndex 2k collects one flow into observer k. An odd caseIndex 2k+1 runs case 2k inside
 * viewLifecycleOwner.repeatOnLifecycle(STARTED). For example, 3 wraps 2, which collects
 * bookmarkState into observer 1.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.ads.adDetails.DetailsAdFragment
import kotlinx.coroutines.CoroutineScope

class DetailsAdFlowCollector(
    val fragment: DetailsAdFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * Each collect suspends for as long as its flow runs. In the odd cases, repeatOnLifecycle
     * cancels that collection when the view lifecycle drops below STARTED and starts a new one
     * when it is started again. Any caseIndex of 11 or above takes the else branch and wraps case
     * 10.
     */
    suspend fun invokeSuspend() {
        when (caseIndex) {
            0 -> fragment.viewModel.adDetailsState.delegate.collect(DetailsAdFragmentObserver(fragment, 0))
            1 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DetailsAdFlowCollector(fragment, null, 0).invokeSuspend() }
            2 -> fragment.viewModel.bookmarkState.delegate.collect(DetailsAdFragmentObserver(fragment, 1))
            3 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DetailsAdFlowCollector(fragment, null, 2).invokeSuspend() }
            4 -> fragment.viewModel.extrasState.delegate.collect(DetailsAdFragmentObserver(fragment, 2))
            5 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DetailsAdFlowCollector(fragment, null, 4).invokeSuspend() }
            6 -> fragment.viewModel.phoneState.delegate.collect(DetailsAdFragmentObserver(fragment, 3))
            7 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DetailsAdFlowCollector(fragment, null, 6).invokeSuspend() }
            8 -> fragment.viewModel.samePriceState.delegate.collect(DetailsAdFragmentObserver(fragment, 4))
            9 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DetailsAdFlowCollector(fragment, null, 8).invokeSuspend() }
            10 -> fragment.viewModel.similarState.delegate.collect(DetailsAdFragmentObserver(fragment, 5))
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DetailsAdFlowCollector(fragment, null, 10).invokeSuspend() }
        }
    }
}
