/*
 * Sends one create-ad mutation through the repository's Apollo client with a network-only fetch
 * policy and maps the response to a Resource. GraphQL errors become an Error carrying the first
 * error's message, and an ad in the data becomes Success. Any other response is logged in detail
 * and becomes a fixed Error. Exceptions thrown by the call are caught and also returned as Error
 * results.
 */
package unnamed

import android.util.Log
import ir.fentatra.cartech.data.remote.models.Resource

class CreateAdFetcher(
    private val repository: GraphQlRepository,
    private val request: CreateAdRequest
) {
    suspend fun fetch(): Resource<AdPayload> {
        return try {
            val response = repository.apolloClient
                .mutation(CreateAdOperation(request))
                .apply { applyStyleFor(FetchPolicy.NetworkOnly) }
                .execute()

            when {
                response.hasErrors() -> {
                    // If the error list is empty or its first entry has no message, a fixed
                    // fallback text is used.
                    val errorMsg = response.errors?.firstOrNull()?.message ?: "خطای ناشناخته در سرور."
                    Log.e("CreateAd", "GraphQL Error: $errorMsg")
                    // For every error, the message, the path joined with dots and the extensions'
                    // "code" and "validationErrors" entries are logged, numbered by index.
                    response.errors?.forEachIndexed { index, gqlError ->
                        Log.e("GraphQLResponseError", "خطا $index: پیام: ${gqlError.message}")
                        Log.e("GraphQLResponseError", "خطا $index: مسیر: ${gqlError.path?.joinToString(".")}")
                        Log.e("GraphQLResponseError", "خطا $index: کد خطا: ${gqlError.extensions?.get("code")}")
                        Log.e("GraphQLResponseError", "خطا $index: جزئیات اعتبارسنجی: ${gqlError.extensions?.get("validationErrors")}")
                    }
                    Resource.Error("خطا: $errorMsg")
                }

                response.data?.ad != null -> {
                    // The condition above has just checked both data and ad for null.
                    Resource.Success(response.data!!.ad!!)
                }

                else -> {
                    Log.e("CreateAd", "پاسخ دریافتی از سرور:")
                    Log.e("CreateAd", "operationName: ${response.operation.name()}")
                    Log.e("CreateAd", "data: ${response.data}")
                    Log.e("CreateAd", "errors: ${response.errors}")
                    Log.e("CreateAd", "exception: ${response.exception?.message}")
                    response.exception?.printStackTrace()
                    
                    // The HTTP status code and body are logged only when the response's exception
                    // is an HttpError.
                    if (response.exception is HttpError) {
                        val httpError = response.exception as HttpError
                        Log.e("CreateAd", "HTTP Code: ${httpError.code}")
                        Log.e("CreateAd", "Body: ${httpError.body}")
                    }
                    
                    // This message is only logged; the caller receives the fixed invalid-response
                    // text below.
                    val errorMessage = when {
                        response.hasErrors() -> "خطاهای GraphQL: ${response.errors}"
                        response.data == null -> "پاسخی از نوع null دریافت شد"
                        response.exception != null -> "استثنا در پاسخ: ${response.exception?.message}"
                        else -> "پاسخ نامشخص و غیرمنتظره"
                    }
                    Log.e("CreateAd", errorMessage)
                    
                    Resource.Error("پاسخ نامعتبر: داده آگهی برگردانده نشد.")
                }
            }
        } catch (e: ApolloHttpException) {
            Log.e("CreateAd", "خطای شبکه یا GraphQL: ${e.message}", e)
            Resource.Error("خطای شبکه: اتصال اینترنت خود را بررسی کنید.")
        } catch (e: Exception) {
            Log.e("CreateAd", "خطای غیرمنتظره: ${e.message}", e)
            Resource.Error("خطای غیرمنتظره: لطفاً دوباره تلاش کنید.")
        }
    }
}
