/*
 * Suspends until the next frame and returns whatever onFrame produced for that frame's time, or
 * rethrows what it threw. Mode 0 posts a Choreographer frame callback, batching it through a
 * UiFrameDispatcher when that dispatcher drives the same choreographer. Mode 1 registers a
 * FrameRequest with a CommandHolder against a FrameSignal. Mode 2 waits for a Latch to be open and
 * then delegates to another FrameClock. In every mode, cancellation removes the pending callback,
 * request or waiter.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

// Frame clock backed by a choreographer, by a frame signal, or by another clock gated behind a latch.
class FrameClock private constructor(
    private val mode: Int,
    private val source: Any?,
    private val holder: Any?,
) : ContextElement {
    constructor(choreographer: Choreographer, dispatcher: UiFrameDispatcher) : this(0, choreographer, dispatcher)
    constructor(signal: FrameSignal) : this(1, signal, CommandHolder(2))
    constructor(delegate: FrameClock) : this(2, delegate, Latch(6))

    suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? {
        when (mode) {
            0 -> {
                val dispatcher = holder as UiFrameDispatcher
                // runCatching hands either onFrame's result or its exception to the continuation.
                return suspendCancellableCoroutine<Any?> { continuation ->
                    val callback = Choreographer.FrameCallback { frameTimeNanos ->
                        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
                    }
                    // With a shared choreographer, the callback joins the dispatcher's list, and
                    // the frameScheduled flag ensures the dispatcher's own callback is posted once
                    // until it runs.
                    if (dispatcher.choreographer == source) {
                        // The list and the flag are changed under one lock, so two concurrent
                        // callers cannot both post the dispatcher callback.
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameDispatcher)
                            }
                        }
                        // Removal goes through the dispatcher, because the choreographer never saw
                        // this callback directly.
                        continuation.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation { (source as Choreographer).removeFrameCallback(callback) }
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine<Any?> { continuation ->
                    val commands = holder as CommandHolder
                    val request = FrameRequest()
                    request.continuation = continuation
                    request.onFrame = onFrame
                    // The returned handle is kept only so cancellation can dispose of the
                    // registration.
                    val handle = commands.register(request, source as FrameSignal)
                    continuation.invokeOnCancellation { handle.dispose() }
                }
            }
            else -> {
                val latch = holder as Latch
                // wait until the latch is open before delegating
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                if (!isOpen) {
                    // When the latch is closed, the continuation is queued as an awaiter and is
                    // removed again under the lock if cancelled.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) {
                            latch.awaiters.add(continuation)
                        }
                        continuation.invokeOnCancellation {
                            synchronized(latch.lock) { latch.awaiters.remove(continuation) }
                        }
                    }
                }
                // Once past the latch, the frame wait and the result come entirely from the
                // delegate clock.
                return (source as FrameClock).awaitFrame(onFrame)
            }
        }
    }
}
