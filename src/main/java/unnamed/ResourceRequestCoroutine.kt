/*
 * Runs one ResourceQuery for brand, model, year and trim through the repository's Apollo client
 * and maps every outcome to a Resource, so run never throws an Exception to its caller.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource

class ResourceRequestCoroutine(
    private val repository: GraphQlRepository,
    private val brand: String,
    private val model: String,
    private val year: String,
    private val trim: String,
) {
    suspend fun run(): Resource<ResultPayload> {
        return try {
            val response = um(repository.apolloClient, ResourceQuery(brand, model, year, trim)).k()
            if (response.a()) {
                // When response.a() is true, the first entry of response.d supplies the message; a
                // null or empty list falls back to a fixed Persian message.
                Resource.Error(response.d?.firstOrNull()?.a ?: "خطای نامشخصی از سمت سرور رخ داده است.")
            } else {
                val data = response.c
                if (data != null) Resource.Success(data) else Resource.Error("سرور پاسخی ارسال نکرد.")
            }
        } catch (e: Exception) {
            Resource.Error("خطای شبکه یا مشکلی غیرمنتظره رخ داده است.")
        }
    }
}
