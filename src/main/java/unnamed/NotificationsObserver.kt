package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.UserNotificationsFragment
import kotlinx.coroutines.flow.combine

private suspend fun observeNotifications(
    pagingController: UserNotificationsFragment
) = pagingController.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // The flows are fetched again each time the fragment reaches STARTED; collection is cancelled
    // on STOP. combine emits only after both flows have emitted once.
    val latestActivityState = pagingController.getViewModel().latestActivityState
    val streamState = pagingController.getViewModel().streamState

    // Collects the combined states only while the fragment is at least STARTED.
    combine(latestActivityState, streamState) { latestActivity, stream -> latestActivity to stream }
        .collect(NotificationsCollector(pagingController))
}

/**
 * The notifications screen's collector, kind 1: while the screen is started, the loading flag and
 * the last answer go to [NotificationsCollector].
 */
class NotificationsObserver(
    private val fragment: UserNotificationsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observeNotifications(fragment)
}
