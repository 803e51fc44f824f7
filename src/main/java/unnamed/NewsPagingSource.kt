/*
 * Supplies Paging with the news items of one category, fetching each page through the repository's
 * GraphQL client on the IO dispatcher. Paging only moves forward: the first load uses key 0, each
 * next key comes from the last item's id, and no previous key is ever given. GraphQL errors and
 * thrown exceptions both become LoadResult.Error.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ir.fentatra.cartech.data.remote.models.CursorNewsResponse
import ir.fentatra.cartech.data.remote.models.NewsItem
import ir.fentatra.cartech.data.remote.models.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsPagingSource(
    val repository: CarRepository,
    val categoryId: Int
) : PagingSource<Int, NewsItem>() {

    /**
     * A null refresh key makes a refresh load with a null key, which load turns into 0, the first
     * page.
     */
    override fun getRefreshKey(state: PagingState<Int, NewsItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsItem> {
        return try {
            val pageIndex = params.key ?: 0
            // The limit is the load size Paging requests, so the initial load may ask for more
            // items than later loads.
            val limit = params.loadSize

            val graphQl = repository.graphQl

            when (val result = withContext(Dispatchers.IO) {
                graphQl.getNewsByCategory(categoryId, pageIndex, limit)
            }) {
                is Resource.Success<*> -> {
                    val response = result.data as CursorNewsResponse
                    val newsList = response.items

                    LoadResult.Page(
                        data = newsList,
                        prevKey = null,
                        nextKey = if (response.hasMore) {
                            // The next key is the last item's id as an Int; it is null, ending
                            // paging, when hasMore is false, the page is empty or the id is not
                            // numeric.
                            val cursorValue = newsList.lastOrNull()?.id?.toIntOrNull()
                            cursorValue
                        } else null
                    )
                }
                is Resource.Error -> LoadResult.Error(Exception(result.message))
            }
        } catch (e: Exception) {
            // Any exception from the request or from reading the response ends this load as an
            // error, which Paging can show or retry.
            LoadResult.Error(e)
        }
    }
}
