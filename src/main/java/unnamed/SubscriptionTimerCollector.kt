/*
 * Drives a sharing strategy from the subscriber count: a positive count emits START. A count of
 * zero waits owner.r milliseconds; if owner.s is positive, it emits STOP and waits owner.s
 * milliseconds; in every zero case it finally emits STOP_AND_RESET_REPLAY_CACHE.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SubscriptionTimerCollector(val owner: w16) {
    suspend fun collect(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(owner.r)
            if (owner.s > 0L) {
                collector.emit(SharingCommand.STOP)
                delay(owner.s)
            }
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
