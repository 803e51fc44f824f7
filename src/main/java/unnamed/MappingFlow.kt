/*
 * Delegates every SharedFlow member to upstream except collect, which wraps the downstream
 * collector in a MappedCollector together with transform.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

internal class MappingFlow<T>(
    private val upstream: SharedFlow<T>,
    private val transform: suspend FlowCollector<T>.() -> Unit
) : SharedFlow<T> by upstream {

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(MappedCollector(collector, transform))
    }
}
