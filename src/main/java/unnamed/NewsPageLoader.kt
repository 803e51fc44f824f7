/*
 * A Paging source whose key is a cursor that starts at 0. Each load asks the repository for
 * loadSize news items in one category, and the next key is the id of the page's last item parsed
 * as an Int, used only while the response reports more. There is no previous key, and the refresh
 * key is null, so a refresh restarts from cursor 0. Repository errors and thrown exceptions become
 * LoadResult.Error, while cancellation propagates.
 */
package unnamed

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import ir.fentatra.cartech.data.remote.models.NewsItem
import ir.fentatra.cartech.data.remote.models.Resource

// Loads news pages by cursor; the next cursor is the id of the last item of the page.
class NewsPageLoader(
    private val dataSource: CarRepository,
    private val category: String,
) : PagingSource<Int, NewsItem>() {

    override fun getRefreshKey(state: PagingState<Int, NewsItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsItem> {
        return try {
            val cursor = params.key ?: 0
            val response = dataSource.fetchRemote(cursor, params.loadSize, category)
            Log.i("TAG", "load: $category")
            when (response) {
                is Resource.Success -> {
                    val items = response.data.items
                    val hasMore = response.data.hasMore
                    // The result is null for an empty page or a non-numeric id, which ends paging
                    // even when hasMore is true. For example, a last id of "1520" gives key 1520.
                    val nextKey = items.lastOrNull()?.id?.toIntOrNull()
                    // Int.MIN_VALUE is Paging's undefined count for items before and after.
                    LoadResult.Page(
                        items,
                        null,
                        if (hasMore) nextKey else null,
                        Int.MIN_VALUE,
                        Int.MIN_VALUE,
                    )
                }

                is Resource.Error -> {
                    LoadResult.Error(Exception(response.message))
                }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so it is not turned into an error page by the general catch
            // below.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
