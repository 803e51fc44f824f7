/*
 * Runs SearchNewsQuery through the Apollo client and maps the data into a CursorNewsResponse
 * wrapped in a Resource. GraphQL errors are joined into one error message, and a response without
 * data becomes an error. Other exceptions become Resource.Error carrying the throwable, but
 * CancellationException is rethrown so coroutine cancellation still propagates.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.CursorNewsResponse
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.mappers.SearchNewsListMapperKt
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun GraphQlRepository.SearchNewsRequest(
    searchQuery: String,
    page: Int,
    pageSize: Int
): Resource<CursorNewsResponse> {
    try {
        
        val query =
            SearchNewsQuery(
                page, searchQuery, pageSize
            )
        
        
        val response = apolloClient
            .query(query)
            .execute()
        
        
        // Errors are checked before data, so a response that carries partial data alongside errors
        // is treated as a failure.
        if (response.hasErrors()) {
            return Resource.Error(
                response.errors?.joinToString { it.toString() } ?: "GraphQL error"
            )
        }
        
        
        val data = response.data?.let { SearchNewsListMapperKt.toResponseSearchNews(it) }
            ?: return Resource.Error("No data found")
        
        
        return Resource.Success(data)
        
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return Resource.Error(
            message = e.message ?: "Unknown error",
            throwable = e
        )
    }
}
