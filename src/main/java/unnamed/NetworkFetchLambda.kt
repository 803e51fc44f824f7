/*
 * Runs the ad-stats GraphQL query against the network and forwards each response as a Resource
 * through ResourceFlowCollector. Any exception becomes a Resource.Error carrying its message.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

class NetworkFetchLambda(
    private val repository: GraphQlRepository,
    private val query: String
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<AdStatsResult>>) {
        try {
            val request = GetAdStatsQuery(query)
            val call = ApolloCall(repository.apolloClient, request)
            // FetchPolicy.NetworkOnly requests the response from the network rather than the
            // cache.
            call.applyStyle(FetchPolicy.NetworkOnly)
            val responses = call.toFlow()

            responses.collect(ResourceFlowCollector(collector))
        } catch (e: Exception) {
            collector.emit(Resource.Error(e.message ?: "Unknown error", e))
        }
    }
}
