package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 runs [transform] once upstream finishes, passing the failure (then rethrown) or null;
 * other kinds hand upstream failures to [transform] instead of rethrowing them.
 */
class CatchingFlow<out T>(
    private val upstream: Flow<T>,
    private val transform: suspend FlowCollector<T>.(Throwable?) -> Unit,
    private val kind: Int
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        if (kind == 0) {
            try {
                upstream.collect(collector)
            } catch (e: Throwable) {
                // On failure, transform receives the exception first, and then the original
                // exception is rethrown.
                ThrowingCollector(e).invokeSafely(transform, e)
                throw e
            }
            val safeCollector = SafeCollector(collector, currentCoroutineContext())
            try {
                // On normal completion, transform gets null and may emit through a checked
                // collector. The collector is released even if transform throws.
                safeCollector.transform(null)
            } finally {
                safeCollector.releaseIntercepted()
            }
        } else {
            // Transform runs only when catchImpl returns an upstream failure.
            upstream.catchImpl(collector)?.let {
                transform(collector,it)
            }
        }
    }
}
