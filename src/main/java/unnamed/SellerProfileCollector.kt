package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.profile.fragments.SellerProfileFragment

/**
 * Collects the seller-profile view model state into the fragment while the
 * fragment's view lifecycle is at least STARTED.
 */
class SellerProfileCollector(
    private val fragment: SellerProfileFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Kind 1, as the page launches it in its view's scope.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectWhenStarted()


    /** Collects the view model's state flow into the fragment; never returns normally. */
    suspend fun collectState() {
        (fragment.viewModel.value as PlaceViewModel).stateFlow.collect(UiStateCollector(18, fragment))
    }

    /**
     * Runs [collectState] on the fragment's `viewLifecycleOwner`, starting it
     * each time the lifecycle reaches STARTED and cancelling it when the
     * lifecycle falls below STARTED.
     */
    suspend fun collectWhenStarted() {
        // repeatOnLifecycle only returns once the view lifecycle is destroyed, so the calling
        // coroutine stays suspended until then.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectState()
        }
    }
}
