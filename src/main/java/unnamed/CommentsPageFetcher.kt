/*
 * Fetches one page of product comments through the repository's Apollo GraphQL client and wraps
 * the outcome in a Resource. A null endCursor requests the first page; otherwise the query
 * continues after that cursor. Response errors, missing data and thrown exceptions all become the
 * repository's network-error result.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.comments.CommentsPage
import ir.fentatra.cartech.data.remote.models.comments.toCommentsPage
import kotlin.coroutines.cancellation.CancellationException

class CommentsPageFetcher(private val repository: GraphQlRepository, private val productId: String, private val endCursor: String?) {
    suspend fun fetch(): Resource<CommentsPage> {
        return try {
             // The page size is fixed at 20, sent as a Double, and NetworkOnly never answers from
             // the cache.
             val response = repository.apolloClient.query(
                CommentsQuery(
                    targetId = productId,
                    cursor = endCursor?.let { Optional.Present(it) } ?: Optional.Absent,
                    limit = Optional.Present(20.0)
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly).execute()

            val comments = response.data?.comments
            val errorMessage = response.errors?.firstOrNull()?.message
            // a reported error wins over any partial data
            if (errorMessage != null) {
                repository.toNetworkError(errorMessage, null)
            } else if (comments != null) {
                Resource.Success(comments.toCommentsPage())
            } else {
                repository.toNetworkError("No data found", null)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being caught by
            // the Exception handler below.
            throw e
        } catch (e: Exception) {
            // Any other thrown exception becomes a network error result instead of propagating to the
            // caller.
            repository.toNetworkError(e.message, e)
        }
    }
}
