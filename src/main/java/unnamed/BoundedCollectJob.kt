/*
 * Runs one bounded collection against a lease provider's state. It seeds the state's velocity and
 * target, marks the lease running and collects through a CollectState snapshot. It then clears the
 * velocity, frame time and running flag, and returns the snapshot with whether the bound was hit.
 * The same clearing runs before a cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

private suspend fun collectWithBound(
    sink: JobLeaseProvider,
    initialValue: Any?,
    source: RunSpec,
    newSize: Long
): ChannelSizeHint {
    val jobLease = sink.runningState
    val owner = sink.state
    try {
        owner.velocity = defaultConverter.toVector(initialValue)
        sink.targetState.value = source.target()
        jobLease.value = true
        val filter = CollectState(
            owner.converter,
            owner.valueState.value,
            copyVector(owner.velocity),
            owner.lastFrameTime,
            Long.MIN_VALUE,
            owner.isRunning
        )
        val reachedBound = Ref.BooleanRef()
        collectBounded(filter, source, newSize, BoundCheckCallback(sink, filter, reachedBound, 1))
        // The callback sets reachedBound. If it is still false, the collection ended on its own
        // and the status is Finished.
        val status = if (reachedBound.element) NodePlanAttachResult.BoundReached else NodePlanAttachResult.Finished
        owner.velocity.reset()
        owner.lastFrameTime = Long.MIN_VALUE
        jobLease.value = false
        return ChannelSizeHint(filter, status)
    } catch (origin: CancellationException) {
        // Release the running state before the cancellation propagates
        owner.velocity.reset()
        owner.lastFrameTime = Long.MIN_VALUE
        jobLease.value = false
        throw origin
    }
}
