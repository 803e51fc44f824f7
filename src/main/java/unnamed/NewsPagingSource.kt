package unnamed

import ir.fentatra.cartech.data.remote.models.NewsItem
import ir.fentatra.cartech.data.remote.models.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsPagingSource(
    val repository: CarRepository,
    val categoryId: Int
) : EffectHandler<NewsItem>() {

    override fun checkState(state: HandlerState) {
    }

    override suspend fun process(params: EffectContext): LoadResult<Int, NewsItem> {
        return try {
            // A missing page index starts at page 0.
            val pageIndex = params.pageIndex ?: 0
            val limit = params.limit

            val graphQl = repository.graphQl

            when (val result = withContext(Dispatchers.IO) {
                graphQl.getNewsByCategory(categoryId, pageIndex, limit)
            }) {
                is Resource.Success -> {
                    val response = result.data
                    val newsList = response.items

                    LoadResultPage(
                        data = newsList,
                        prevKey = null,
                        nextKey = if (response.hasMore) {
                            // The next key is the first item's id as an Int; it is null, ending
                            // paging, when hasMore is false, the page is empty or the id is not
                            // numeric.
                            val cursorValue = newsList.firstOrNull()?.id?.toIntOrNull()
                            cursorValue
                        } else null
                    )
                }
                is Resource.Error -> LoadResultError(Exception(result.message))
            }
        } catch (e: Exception) {
            // Exceptions from the request become an error result rather than propagating.
            LoadResultError(e)
        }
    }
}
