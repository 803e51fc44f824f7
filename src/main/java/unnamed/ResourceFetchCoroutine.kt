/*
 * Runs the user-ads GraphQL query against the network only and wraps the outcome in a Resource.
 * Success carries the userAds data, while GraphQL errors, a missing payload or any thrown
 * exception become an Error.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource

class ResourceFetchCoroutine(
    private val repository: GraphQlRepository,
) {
    suspend fun fetch(): Resource<*> {
        return try {
            val response = repository.apolloClient.query(
                GraphMyAdsQuery(),
            ).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            val data = response.data?.userAds
            // Errors are checked before data, so a response carrying both still yields Error.
            if (response.hasErrors()) {
                return Resource.Error(
                    response.errors?.joinToString { it.message } ?: "GraphQL error",
                )
            }
            if (data != null) Resource.Success(data) else Resource.Error("هیچ دیتایی یافت نشد!")
        } catch (exception: Exception) {
            Resource.Error(exception.message ?: "Unknown error", exception)
        }
    }
}
