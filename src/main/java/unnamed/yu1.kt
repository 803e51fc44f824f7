/*
 * Fetches price car info over GraphQL, always from the network, and wraps the outcome in a
 * Resource. The result is Success with priceCarsInfo, or Error for GraphQL errors, missing data or
 * a thrown exception. Cancellation is rethrown so the caller's coroutine stops normally.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import kotlin.coroutines.cancellation.CancellationException

class RemoteDataFetcher (
    private val repository: GraphQlRepository
) {
    suspend fun fetch(): Resource<Any> {
        return try {
            val response = repository.apolloClient
                .query(GetPriceCarsInfoQuery())
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()

            if (response.hasErrors()) {
                // Several GraphQL errors are joined into one comma-separated message, and a null
                // list gives a fixed text.
                val errorMessage = response.errors?.joinToString { it.message } ?: "GraphQL error"
                return Resource.Error(errorMessage)
            }

            val data = response.data
            if (data != null) {
                Resource.Success(data.priceCarsInfo)
            } else {
                Resource.Error("No data found")
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes an Error that keeps both the message and the cause.
            Resource.Error(e.message ?: "Unknown error", e)
        }
    }

}
