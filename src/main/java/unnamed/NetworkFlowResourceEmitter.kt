package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ir.fentatra.cartech.data.remote.models.Resource

/**
 * Runs the payment-verify query from the network only and forwards its
 * responses to the collector; an exception is emitted as a [Resource.Error].
 */
internal class NetworkFlowResourceEmitter(
    private val repository: GraphQlRepository,
    private val query: String,
) {
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        try {
            val call = repository.apolloClient.mutation(VerifyPaymentMutation(query))
            // The client has no normalized cache, so verification status is always read from the
            // network.
            call.toFlow().collect(PaymentVerifyCollector(collector))
        } catch (e: Exception) {
            collector.emit(
                Resource.Error(e.message ?: "خطای ناشناخته", e)
            )
        }
    }
}
