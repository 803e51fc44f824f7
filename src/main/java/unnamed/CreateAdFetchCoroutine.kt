/*
 * Sends a create-ad mutation built from the given input and turns the Apollo response into a
 * Resource. GraphQL errors give an Error carrying the first error's message. A non-null createAd
 * payload gives Success. Any other response is logged in detail and ends as a generic Error.
 * Thrown Apollo exceptions and other exceptions are caught and mapped to their own Error messages,
 * so invoke returns a Resource instead of throwing them.
 */
package unnamed

import android.util.Log
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.CoroutineScope

class CreateAdFetchCoroutine(
    private val repository: GraphQlRepository,
    private val request: CreateAdInput
) : suspend (CoroutineScope) -> Resource<AdData> {
    override suspend fun invoke(scope: CoroutineScope): Resource<AdData> {
        return try {
            // The client has no normalized cache, so the mutation always goes to the server.
            val apolloResponse = repository.apolloClient.mutation(CreateAdRequest(request))
                .execute()
            if (apolloResponse.hasErrors()) {
                // Falls back to a fixed message when the error list is null or empty, so the
                // returned Error text is never null.
                val firstErrorMessage =
                    apolloResponse.errors?.firstOrNull()?.message ?: "خطای ناشناخته در سرور."
                Log.e("CreateAd", "GraphQL Error: $firstErrorMessage")
                // Each error is logged with its index, its message, its path joined by dots (a
                // path of createAd then title prints createAd.title), and the code and
                // validationErrors entries of its extensions.
                apolloResponse.errors?.forEachIndexed { index, error ->
                    Log.e("GraphQLResponseError", "خطا $index: پیام: ${error.message}")
                    Log.e(
                        "GraphQLResponseError",
                        "خطا $index: مسیر: ${error.path?.joinToString(".")}"
                    )
                    Log.e(
                        "GraphQLResponseError",
                        "خطا $index: کد خطا: ${error.extensions?.get("code")}"
                    )
                    Log.e(
                        "GraphQLResponseError",
                        "خطا $index: جزئیات اعتبارسنجی: ${error.extensions?.get("validationErrors")}"
                    )
                }
                Resource.Error(message = "خطا: $firstErrorMessage")
            } else {
                if (apolloResponse.data?.createAd != null) {
                    // The early return leaves the try expression directly. The double-bang reads
                    // repeat the null check made just above.
                    return Resource.Success(data = apolloResponse.data!!.createAd!!)
                }

                Log.e("CreateAd", "پاسخ دریافتی از سرور:")
                Log.e("CreateAd", "operationName: ${apolloResponse.operation.name()}")
                Log.e("CreateAd", "data: ${apolloResponse.data}")
                Log.e("CreateAd", "errors: ${apolloResponse.errors}")
                Log.e("CreateAd", "exception: ${apolloResponse.exception?.message}")
                apolloResponse.exception?.printStackTrace()
                // Only an HTTP-level Apollo exception carries a status code and body, so other
                // exception types skip these two log lines.
                val httpException = apolloResponse.exception as? ApolloHttpException
                if (httpException != null) {
                    Log.e("CreateAd", "HTTP Code: ${httpException.statusCode}")
                    Log.e("CreateAd", "Body: ${httpException.body}")
                }

                // The first matching case wins. A response with null data and a set exception
                // therefore logs the null-data reason, not the exception message.
                val reason = when {
                    apolloResponse.hasErrors() -> "خطاهای GraphQL: ${apolloResponse.errors}"
                    apolloResponse.data == null -> "پاسخی از نوع null دریافت شد"
                    apolloResponse.exception != null -> "استثنا در پاسخ: ${apolloResponse.exception?.message}"
                    else -> "پاسخ نامشخص و غیرمنتظره"
                }
                Log.e("CreateAd", reason)
                Resource.Error(message = "پاسخ نامعتبر: داده آگهی برگردانده نشد.")
            }
        } catch (e: ApolloException) {
            Log.e("CreateAd", "\u062e\u0637\u0627\u06cc \u0634\u0628\u06a9\u0647 \u06cc\u0627 GraphQL: " + e.message, e)
            Resource.Error(message = "\u062e\u0637\u0627\u06cc \u0634\u0628\u06a9\u0647: \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.")
        } catch (e: Exception) {
            Log.e("CreateAd", "\u062e\u0637\u0627\u06cc \u063a\u06cc\u0631\u0645\u0646\u062a\u0638\u0631\u0647: " + e.message, e)
            Resource.Error(message = "\u062e\u0637\u0627\u06cc \u063a\u06cc\u0631\u0645\u0646\u062a\u0638\u0631\u0647: \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.")
        }
    }
}
