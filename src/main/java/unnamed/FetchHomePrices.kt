package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.mappers.toResponseHome

class FetchHomePrices(private val repository: AdRepository) {

    suspend fun fetchHomePrices(): Resource<HomePriceResponse> {
        return try {
            val query = GetHomePriceQuery()
            val call = GraphQlCall(repository.apolloClient, query)
            // NetworkOnly bypasses the cache, so prices always come from the server.
            FetchPolicySupport.applyFetchPolicy(call, RequestPolicy.NetworkOnly)
            val response = call.execute()

            // GraphQL errors take precedence over any data returned. All error messages are joined
            // into one string.
            if (response.hasErrors()) {
                val error = response.errors
                return Resource.Error(
                   error?.let { ListHelpers.joinToText(it, null, null, null, ErrorMapper(25), 31) } ?: "GraphQL error"
                )
            }

            val data = response.data as HomePriceData?
            data?.let { Resource.Success(it.toResponseHome()) }
                ?: Resource.Error("No data found")

        } catch (e: Exception) {
            // Any exception becomes an Error that keeps the cause alongside the message.
            Resource.Error(e.message ?: "Unknown error", e)
        }
    }
}
