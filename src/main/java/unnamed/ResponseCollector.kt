/*
 * Adapts a collector of Resource results so that it accepts GraphQlResult values. Each result is
 * forwarded to the delegate as exactly one Error or Success.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource

class ResponseCollector(
    private val delegate: FlowCollector<Resource<ResponseData>>
) : FlowCollector<GraphQlResult> {

    override suspend fun emit(value: GraphQlResult) =
        handleResponse(value)

    suspend fun handleResponse(response: GraphQlResult) {

        if (response.hasErrors()) {
            // The messages of all errors are joined with ", ", and a fixed text is used when
            // errors is null.
            val combined = response.errors?.joinToString { it.message } ?: "GraphQL error"
            delegate.emit(Resource.Error(combined))
            return
        }

        val data = response.data as ResponseData?

        if (data == null) {
            delegate.emit(Resource.Error("No data"))
            return
        }
        delegate.emit(Resource.Success(data))
    }
}
