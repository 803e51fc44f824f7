/*
 * Collects a wrapped source chosen by type, casting it to the matching kind: another
 * FlowDispatcher, a state flow, plain flows, an array, a single value, a builder block, or a
 * shared flow. A source that does not match its type fails the cast when collection starts.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow

class FlowDispatcher(val type: Int, val flow: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // type selects how the wrapped source is collected
        when (type) {
            0 -> (flow as FlowDispatcher).collect(ForwardingCollector(collector, 2))
            1 -> (flow as MutableStateFlow<Any?>).collect(ForwardingCollector(collector, 3))
            2 -> (flow as Flow<Any?>).collect(ForwardingCollector(collector, 4))
            3 -> (flow as Flow<Any?>).collect(ForwardingCollector(collector, 6))
            4 -> {
                // Elements are emitted in array order; an empty array completes without emitting.
                for (element in flow as Array<Any?>) {
                    collector.emit(element)
                }
            }
            // The wrapped value itself is emitted once, even when it is null.
            5 -> collector.emit(flow)
            6 -> flow(flow as suspend FlowCollector<Any?>.() -> Unit).collect(collector)

            else -> (flow as SharedFlow<Any?>).collect(HolderCollector(ValueHolder(), collector))
        }
    }

}
