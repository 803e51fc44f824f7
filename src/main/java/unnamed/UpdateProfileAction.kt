/*
 * Sends a profile update mutation with the email and two optional inputs, forcing a network-only
 * fetch. The reply is mapped to a Resource holding the updated user value or an error message.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

import ir.fentatra.cartech.data.remote.models.Resource

class UpdateProfileAction(
    private val email: String,
    private val firstValue: OptionalInput<String>,
    private val secondValue: OptionalInput<String>,
    private val repository: AdRepository
) {
    suspend fun updateProfile(): Resource<String?> {
        return try {
            val mutation = UpdateProfileMutation(email, firstValue, secondValue)
            val call = GraphQlCall(repository.apolloClient, mutation)
            // NetworkOnly makes the mutation go to the server instead of being answered from a
            // cache.
            FetchPolicySupport.applyFetchPolicy(call, RequestPolicy.NetworkOnly)

            val response = call.execute()
            val errors = response.errors
            val error: GraphQlError? =
                if (errors != null) ListHelpers.firstItemOrNull(errors) as GraphQlError? else null
            error?.message?.let {
                return Resource.Error(it)
            }
            val data = response.data as UpdateUserProfileData?
            if (data?.updateUserProfile != null) {
                val user = data.updateUserProfile
                Resource.Success(user)
            } else {
                Resource.Error("خطا در بروزرسانی پروفایل")
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown. Any other exception is logged and returned as an Error
            // with its cause, using a fixed localized message when it has none.
            throw e
        } catch (e: Exception) {
            Log.i("TAG", "updateProfile Error: ${e.message}")
            Resource.Error(e.message ?: "خطای نامشخص", e)
        }
    }
}
