/*
 * Forwards values to a downstream collector in one of two modes chosen by kind, linked through a
 * shared Throwable reference. With any nonzero kind, a throw from downstream is stored in the
 * reference and then rethrown. With kind 0, each value is cast to ApolloResponse, and once the
 * reference holds an error it is rebuilt with isLast false before forwarding.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ErrorTrackingCollector(
    private val downstream: FlowCollector<Any?>,
    private val error: Ref.ObjectRef<Throwable?>,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                var response = value as ApolloResponse<*>
                // Once an error was recorded, the response is no longer the last one
                if (error.element != null) {
                    response = response.newBuilder().isLast(false).build()
                }
                downstream.emit(response)
            }

            else -> {
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    // The error is stored before rethrowing, so a kind 0 collector sharing this
                    // reference sees it.
                    error.element = e
                    throw e
                }
            }
        }
    }
}
