/*
 * Runs the home price query through the repository's Apollo client and wraps the outcome in a
 * Resource: mapped data on success, or an error message otherwise.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.ResponseHome
import ir.fentatra.cartech.data.remote.models.mappers.HomePriceMapperKt
import kotlin.coroutines.cancellation.CancellationException

class FetchHomePrices(private val repository: GraphQlRepository) {

    suspend fun fetchHomePrices(): Resource<ResponseHome> {
        return try {
            val query = GetHomePriceQuery()
            val call = repository.apolloClient.query(query)
            val response = call.execute()

            // GraphQL errors win over any data. Their messages are joined with commas, and a null
            // error list falls back to a fixed message.
            if (response.hasErrors()) {
                val error = response.errors
                return Resource.Error(
                   error?.let { it.joinToString { e -> e.message } } ?: "GraphQL error"
                )
            }

            val data = response.data
            // A response with no errors and no data is still reported as an error.
            data?.let { Resource.Success(HomePriceMapperKt.toResponseHome(it)) }
                ?: Resource.Error("No data found")

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine's cancellation is not turned into an Error
            // result.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes an Error that keeps the cause alongside the message.
            Resource.Error(e.message ?: "Unknown error", e)
        }
    }
}
