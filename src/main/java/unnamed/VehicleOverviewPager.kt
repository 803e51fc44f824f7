package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VehicleOverviewPager(
    private val repository: CarRepository,
    private val categoryId: String,
    private val query: String
) : EffectHandler() {
    override fun handleEvent(event: PagingState) {}

    /**
     * Uses an integer cursor starting at 0. Any exception, including a NullPointerException from a
     * null items list, becomes LoadResultError.
     */
    override suspend fun process(params: EffectContext): PageResult =
        try {
            val cursor = (params.key() as Int?) ?: 0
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
                    CollectionPage(
                        items = page.items!!,
                        nextPage = if (page.hasMore) page.nextCursor else null,
                    )
                }

                is Resource.Error -> LoadResultError(Exception(result.message))
            }
        } catch (e: Exception) {
            LoadResultError(e)
        }
}
