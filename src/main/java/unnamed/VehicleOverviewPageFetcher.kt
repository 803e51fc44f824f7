package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import com.apollographql.apollo.api.Optional
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches a vehicle overview page via GraphQL, always from the network.
 */
class VehicleOverviewPageFetcher(
    private val repository: GraphQlRepository,
    private val searchQuery: String?,
    private val keyword: String?,
    private val pageNumber: Int,
    private val pageSize: Int,
) {

    /**
     * Every failure comes back as Resource.Error and only cancellation is thrown, so callers only
     * branch on the result.
     */
    suspend fun fetch() = try {
        val response = repository.apolloClient.query(
            GetPublishedVehicleOverviewsQuery(
                searchQuery = searchQuery?.let { Optional.present(it) } ?: Optional.absent(),
                keyword = keyword?.takeIf { it.isNotBlank() }
                    ?.let { Optional.present(it) } ?: Optional.absent(),
                pageNumber = Optional.present(pageNumber),
                pageSize = if (pageSize > 0) Optional.present(pageSize) else Optional.absent(),
            )
        ).execute() // always from the network (no normalized cache here)

        // Reported GraphQL errors win even when partial data came back.
        if (response.hasErrors()) {
            Resource.Error(
                message = response.errors?.joinToString { it.message } ?: "GraphQL error"
            )
        } else {
            val page = response.data?.page
            if (page != null) {
                Resource.Success(page.toVehicleOverviewListPage())
            } else {
                // A response with no errors and no page is still an error.
                response.exception?.let { Resource.Error(it.message ?: "Unknown error", it) }
                    ?: Resource.Error("هیچ دیتایی یافت نشد!")
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Resource.Error(e.message ?: "Unknown error", e)
    }
}
