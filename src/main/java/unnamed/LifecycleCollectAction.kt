/*
 * Collects the news fragment's state and events, chip events and list load states, each chosen by
 * mode. Odd modes, and unlisted ones such as 5, re-invoke this class with the matching even mode
 * inside repeatOnLifecycle, so collection runs only while the view lifecycle is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class LifecycleCollectAction(
    val fragment: VisitedNewsFragment,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** The fragment's form: the middle argument is the unused continuation of its launch. */
    constructor(fragment: VisitedNewsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, mode: Int) : this(fragment, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> fragment.getNewsViewModel().state.collect(FragmentStateCollector(11, fragment))
            1 -> {
                // Suspends until the view is destroyed, cancelling the mode 0 collector below
                // STARTED and relaunching it on return.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED, LifecycleCollectAction(fragment, 0)
                )
            }

            // With collectLatest, a newer event cancels any handler still running for an earlier
            // one.
            2 -> fragment.getNewsViewModel().events.collectLatest(FragmentEventAction(18, fragment))
            3 -> {
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED, LifecycleCollectAction(fragment, 2)
                )
            }

            4 -> fragment.getChipsViewModel().events.collectLatest(FragmentAction(22, fragment))
            // news area: the list's load states go to NewsLoadStateCollector.
            6 -> fragment.getNewsAdapter().loadStateFlow.collect(NewsLoadStateCollector(fragment))
            7 -> {
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED, LifecycleCollectAction(fragment, 6)
                )
            }
            else -> {
                // Mode 5 and any other unlisted mode land here and collect chip events.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED, LifecycleCollectAction(fragment, 4)
                )
            }
        }
    }
}
