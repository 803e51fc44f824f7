/*
 * Wraps a collector so each GraphQlResult is rebuilt with a TimestampContinuation holding the
 * interval, current time and exception, then forwarded.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TimestampedFlow(private val upstream: FlowCollector<Any?>, private val interval: Long) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value type throws ClassCastException here.
        val requestInfo = value as GraphQlResult<*>

        // Records the request timing on the response before forwarding it
        val builder = requestInfo.newBuilder()
        builder.addExecutionContext(TimestampContinuation(
            0L,
            0L,
            interval,
            System.currentTimeMillis(),
            false,
            requestInfo.exception
        ))
        val finalResult = builder.build()

        upstream.emit(finalResult)
    }
}
