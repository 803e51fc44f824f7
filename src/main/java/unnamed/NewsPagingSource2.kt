package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.ResponseMainNews
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsPagingSource2(val dataSource: CarLocalRepository) : EffectHandler() {
    override fun handleEvent(state: PagingState) {
    }

    override suspend fun process(params: EffectContext): LoadResult {
        return try {
            // A null key means the first load, which starts at 0.
            val currentKey = params.key ?: 0
            val pageSize = params.loadSize
            val requiresNonNull = dataSource.api
            val result = withContext(Dispatchers.IO) { NewsListFetcher(currentKey, pageSize, null, requiresNonNull).fetchRemote() }
            if (result is Resource.Success<ResponseMainNews>) {
                val news = (result.data as ResponseMainNews).data.news_list.items
                // The next key is the first item's id, not the last one's. Paging ends when
                // hasMore is false, the list is empty, or that id is not a number.
                val nextKey = if ((result.data as ResponseMainNews).hasMore && news.firstOrNull()?.id != null) news.firstOrNull()?.id?.toIntOrNull() else null
                LoadResultPage(news, nextKey, Int.MIN_VALUE, Int.MIN_VALUE)
            } else if (result is Resource.Error) {
                LoadResultError(Exception(result.message))
            } else {
                throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            // Any failure, including the unmatched-result throw above, becomes an error result
            // instead of propagating.
            LoadResultError(e)
        }
    }
}
