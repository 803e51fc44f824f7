/*
 * Runs one scroll animation for a node through its scroller at default priority, handing the
 * caller's job to the animation step. Queued requests resume only after a normal finish. In every
 * case the running flag and child tracking are reset and any remaining requests are cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class TimedWorkCoroutine(
    val node: ScrollAnimationNode,
    val block: ScrollAnimationState,
    val spec: ScrollSpec,
    val timeout: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val node = this.node
        val requests = node.requests
        var cancellation: CancellationException? = null
        val job = scope.coroutineContext.job
        try {
            node.isAnimationRunning = true
            node.scroller.scroll(
                ScrollPriority.Default,
                ScrollAnimationStep(block, node, spec, timeout, job)
            )
            requests.resumeAll()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            node.isAnimationRunning = false
            // Pending requests get the cancellation cause, or null when the scroll ended another way.
            requests.cancelAll(cancellation)
            node.isTrackingChild = false
        }
    }
}
