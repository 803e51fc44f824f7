/*
 * Loads news pages for Paging on Dispatchers.IO and turns each Resource into a page or an error.
 * The key starts at 0, and each next key is taken from the last item of the page.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.ResponseMainNews
import androidx.paging.PagingSource
import androidx.paging.PagingState
import ir.fentatra.cartech.data.remote.models.NewsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsPagingSource2(val dataSource: CarLocalRepository) : PagingSource<Int, NewsItem>() {
    /**
     * A null refresh key makes a refresh reload from key 0.
     */
    override fun getRefreshKey(state: PagingState<Int, NewsItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsItem> {
        return try {
            val currentKey = params.key ?: 0
            val pageSize = params.loadSize
            val requiresNonNull = dataSource.api
            val result = withContext(Dispatchers.IO) { NewsListFetcher(currentKey, pageSize, requiresNonNull).invoke(this) }
            if (result is Resource.Success<*>) {
                val news = (result.data as ResponseMainNews).data.news_list.items
                // The next key is the last item's id (the server pages below it). Paging ends when
                // hasMore is false, the list is empty, or that id is not a number.
                val nextKey = if ((result.data as ResponseMainNews).hasMore && news.lastOrNull()?.id != null) news.lastOrNull()?.id?.toIntOrNull() else null
                // prevKey is null, so pages are only appended. Int.MIN_VALUE is Paging's undefined
                // count for the items before and after the page.
                LoadResult.Page(news, null, nextKey, Int.MIN_VALUE, Int.MIN_VALUE)
            } else if (result is Resource.Error) {
                LoadResult.Error(Exception(result.message))
            } else {
                throw NoWhenBranchMatchedException()
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
