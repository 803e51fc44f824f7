/*
 * Wraps a FlowCollector so that each value first goes through a suspend function. The
 * constructor's argument order picks the mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector private constructor(
    private val mode: Int,
    private val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Any?
) : FlowCollector<Any?> {

    constructor(downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Any?) : this(1, downstream, predicate)

    constructor(predicate: suspend (Any?) -> Any?, downstream: FlowCollector<Any?>) : this(0, downstream, predicate)

    // Mode 0 stops the flow at the first rejected value; mode 1 runs the action before forwarding.
    override suspend fun emit(value: Any?) = when (mode) {
        // The function's result is cast to Boolean. A false result throws AbortFlowException
        // carrying this collector, and downstream never sees the value.
        0 -> if (predicate(value) as Boolean) downstream.emit(value) else throw AbortFlowException(this)
        else -> {
            predicate(value)
            downstream.emit(value)
        }
    }
}
