package unnamed

import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import ir.fentatra.cartech.data.remote.models.Resource

/**
 * Runs the payment-verify query from the network only and forwards its
 * responses to the collector; an exception is emitted as a [Resource.Error].
 */
internal class NetworkFlowResourceEmitter(
    private val repository: GraphQlRepository,
    private val query: PaymentVerifyInput,
) {
    suspend fun emitTo(collector: FlowCollector2) {
        try {
            val call = repository.apolloClient.query(PaymentVerifyQuery(query))
            // NetworkOnly bypasses the normalized cache, so verification status is never read from
            // it.
            call.fetchPolicy(FetchPolicy.NetworkOnly)
            call.toFlow().collect(PaymentVerifyCollector(collector))
        } catch (e: Exception) {
            collector.emit(
                Resource.Error(e.message ?: "خطای ناشناخته", e)
            )
        }
    }
}
