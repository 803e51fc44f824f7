/*
 * Runs the news-by-category query once for the given page and size and maps the result into a
 * Resource, turning GraphQL errors, missing data and thrown exceptions into Resource.Error.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.mappers.NewsByCategoryMapperKt.toResponseCategoryNews

/** Fires the news-by-category Apollo query from the network, returns a [Resource]. */
internal class NewsByCategoryFetcher(
    private val repository: GraphQlRepository,
    private val categoryId: Int,
    private val page: Int,
    private val pageSize: Int,
) {
    suspend fun fetch(): Any? = try {
        val call = repository.apolloClient.query(NewsByCategoryQuery(categoryId, page, pageSize))
        val response = call.execute()
        // Errors win even when data is also present; their messages are joined with ", ".
        if (response.hasErrors()) {
            Resource.Error(
                response.errors?.joinToString { it.message } ?: "GraphQL error",
            )
        } else {
            // Missing data leaves fetch early through the return inside the elvis.
            val news = toResponseCategoryNews(
                response.data
                    ?: return Resource.Error("No data found"),
            )
            Resource.Success(news)
        }
    } catch (e: Exception) {
        Resource.Error(e.message ?: "Unknown error", e)
    }
}
