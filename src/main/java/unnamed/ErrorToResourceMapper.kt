/*
 * Turns a thrown error into a Resource.Error and emits it on the collector, using the error's
 * message or a fixed fallback text when the message is null.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

class ErrorToResourceMapper : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        val message = error.message ?: "خطای نامشخص در ارتباط با شبکه"
        val errorResource = Resource.Error(message)
        collector.emit(errorResource)
    }
}
