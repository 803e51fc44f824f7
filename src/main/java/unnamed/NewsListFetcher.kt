package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.mappers.toResponseMainNews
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
            val call = ApolloCall(client, query)

            // Bypass cache and fetch directly from network
            call.fetchPolicy(FetchPolicy.NetworkOnly)
            val response = call.execute()

            // Errors take precedence over data, so a response carrying both is reported as Error.
            if (response.hasErrors()) {
                Resource.Error(response.errors?.joinToString(transform = JoinSeparatorFunction(0, 0.toByte())) ?: "GraphQL error")
            } else {
                response.data?.let { data ->
                    Resource.Success(data.toResponseMainNews())
                } ?: Resource.Error("No data found")
            }
        } catch (e: Exception) {
            // Any exception from building or executing the call becomes an Error that keeps its
            // cause. CancellationException is an Exception, so cancellation is converted too.
            Resource.Error(e.message ?: "Unknown error", e)
        }
    }
}
