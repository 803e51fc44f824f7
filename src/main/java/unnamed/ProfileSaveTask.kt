/*
 * Saves an edited name and avatar choice through the repository, then reports back to the parent
 * fragment. A failed update restores the form and shows the error, and the screen stays open. A
 * successful update is followed by a profile fetch. The fetched values, or just a refresh flag if
 * the fetch fails, go to the parent as a fragment result before the screen closes.
 */
package unnamed

import android.view.View
import ir.fentatra.cartech.data.remote.models.Resource
import androidx.core.os.bundleOf
import com.apollographql.apollo.api.Optional.Absent as FieldUnset
import com.apollographql.apollo.api.Optional.Present as FieldValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ProfileSaveTask(val viewModel: EditAvatarFragment, val newName: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Ordinal 0 leaves the avatar field absent from the request, 1 sends the new URL and 2
        // sends an empty string. Any other ordinal throws.
        val avatar = when (viewModel.avatarState.ordinal) {
            0 -> FieldUnset
            1 -> FieldValue(viewModel.newAvatarUrl)
            2 -> FieldValue("")
            else -> throw NoWhenBranchMatchedException()
        }
        // The second field is always sent as absent.
        val updateResult = viewModel.repository.updateProfile(newName, FieldUnset, avatar)
        when (updateResult) {
            is Resource.Success -> viewModel.userViewModel.updateName(newName)
            is Resource.Error -> {
                // The form is unlocked again so the user can retry: the saving flag is cleared and
                // the inputs are re-enabled.
                viewModel.isSaving = false
                viewModel.setInputsEnabled(true)
                val binding = viewModel.binding
                // The error text is only shown while a binding exists.
                if (binding != null) {
                    val errorText = binding.errorText
                    errorText.visibility = View.VISIBLE
                    errorText.text = updateResult.message
                }
                viewModel.updateSaveButton()
                return
            }
        }
        // The profile is fetched again so the parent receives the stored values rather than the
        // local input.
        val resource = viewModel.repository.getProfile()
        when (resource) {
            is Resource.Success -> {
                val fullName = resource.data.fullName
                if (fullName != null) {
                    viewModel.userViewModel.updateName(fullName)
                }
                // The result carries the refresh flag with the fetched name, avatar URL and avatar
                // status wire name.
                viewModel.parentFragmentManager.setFragmentResult(
                    "profile_edit_request",
                    bundleOf(
                        "bundle_key_refresh" to true,
                        "bundle_key_full_name" to resource.data.fullName,
                        "bundle_key_avatar_url" to resource.data.avatarUrl,
                        "bundle_key_avatar_status" to resource.data.avatarStatus.wireName
                    )
                )
            }
            is Resource.Error -> {
                // Even when the fetch fails, the parent is still asked to refresh.
                viewModel.parentFragmentManager.setFragmentResult(
                    "profile_edit_request",
                    bundleOf("bundle_key_refresh" to true)
                )
            }
        }
        // Reached only after a successful update, whatever the fetch outcome.
        viewModel.close()
    }
}
