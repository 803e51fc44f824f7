/*
 * Pages vehicle overview items for one category and search text, using an Int cursor that starts
 * at 0. Each page is fetched on Dispatchers.IO, and every failure except cancellation becomes
 * LoadResult.Error.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import androidx.paging.PagingSource
import androidx.paging.PagingState
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VehicleOverviewPager(
    private val repository: CarRepository,
    private val categoryId: String,
    private val query: String
) : PagingSource<Int, VehicleOverviewListItem>() {
    override fun getRefreshKey(event: PagingState<Int, VehicleOverviewListItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VehicleOverviewListItem> =
        try {
            // The first load and every refresh (getRefreshKey returns null) start at cursor 0.
            val cursor = params.key ?: 0
            when (
                val result =
                    withContext(Dispatchers.IO) {
                        repository.apolloClient.getVehicleOverviewPage(
                            categoryId = categoryId,
                            search = query,
                            limit = params.loadSize,
                            cursor = cursor,
                        )
                    }
            ) {
                is Resource.Success -> {
                    val page = result.data
                    // A null items list makes !! throw NullPointerException, which the catch below
                    // turns into an error result; hasMore false ends paging.
                    LoadResult.Page(
                        data = page.items!!, prevKey = null,
                        nextKey = if (page.hasMore) page.nextCursor else null,
                    )
                }

                is Resource.Error -> LoadResult.Error(Exception(result.message))
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so a cancelled load stops instead of becoming an error
            // page.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}
