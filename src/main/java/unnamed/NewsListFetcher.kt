package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.mappers.NewsListMapperKt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class NewsListFetcher(
    private val page: Int,
    private val pageSize: Int,
    private val repository: GraphQlRepository
) : suspend (CoroutineScope) -> Resource<*> {
    override suspend operator fun invoke(scope: CoroutineScope): Resource<*> {
        return try {
            val client = repository.apolloClient

            val query = NewsListQuery(page, pageSize)
            val call = client.query(query)

            // Bypass cache and fetch directly from network
            val response = call.execute()

            // Errors take precedence over data, so a response carrying both is reported as Error.
            if (response.hasErrors()) {
                Resource.Error(response.errors?.joinToString { it.message } ?: "GraphQL error")
            } else {
                response.data?.let { data ->
                    Resource.Success(NewsListMapperKt.toResponseMainNews(data))
                } ?: Resource.Error("No data found")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any exception from building or executing the call becomes an Error that keeps its
            // cause. CancellationException is rethrown above, so cancellation still propagates.
            Resource.Error(e.message ?: "Unknown error", e)
        }
    }
}
