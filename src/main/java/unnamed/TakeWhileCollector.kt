package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the first value matching [predicate] in [result] and aborts the flow.
 */
class TakeWhileCollector<T>(private val predicate: suspend (T) -> Boolean, private val result: ObjectRef<T?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate.invoke(value)) {
            result.element = value
            // Throwing stops upstream collection after the first match. The owner marks which
            // collector aborted.
            throw AbortFlowException(owner = this)
        }
    }
}
