/*
 * Turns each GraphQL response into a Resource for the delegate collector, checking errors before
 * missing data.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

class ResourceFlowCollector(
    private val delegate: FlowCollector<Resource<AdStatsResult>>
) : FlowCollector<GraphQlResult<AdStatsData>> {

    override suspend fun emit(value: GraphQlResult<AdStatsData>) {
        handleResult(value)
    }

    suspend fun handleResult(response: GraphQlResult<AdStatsData>) {
        // Errors take precedence, so a response with both errors and data is reported as an error.
        if (response.hasErrors()) {
            val errors = response.errors
            // Messages are joined with joinToString's default ", ", and a null errors list yields
            // "GraphQL error".
            val message = errors?.joinToString(transform = { it.message }) ?: "GraphQL error"
            delegate.emit(Resource.Error(message))
            return
        }

        val data = response.data
        if (data == null) {
            delegate.emit(Resource.Error("No data"))
            return
        }

        delegate.emit(Resource.Success(data.value))
    }
}
