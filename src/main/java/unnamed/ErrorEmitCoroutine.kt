/*
 * Emits a caught Throwable downstream as Resource.Error, keeping the throwable and using its
 * message or a fixed fallback.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

class ErrorEmitCoroutine : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        val m = error.message ?: "Unknown error"
        val e = Resource.Error(m, error)
        collector.emit(e)
    }
}
