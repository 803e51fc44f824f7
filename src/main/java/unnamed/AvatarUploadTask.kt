package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Uploads the cropped avatar (the first commit's SuspendTask 25; that class stays out of the
 * build, its other ids belong to other screens): the REST profile-image upload through
 * CarRepository; the URL it returns is what the save sends, a failure is shown on the sheet.
 */
class AvatarUploadTask(
    private val fragment: EditAvatarFragment,
    private val image: AvatarSelection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The uploading state and progress are shown before the upload suspends.
        fragment.uploadPhase = UploadPhase.Uploading
        fragment.binding?.progressIndicator?.visibility = View.VISIBLE
        fragment.updateSubmitButton()
        val uploadResult = fragment.repository.uploadProfileImage(image.bytes, "profile.webp", "image/webp")
        // The binding is read again after the upload because the view may have been destroyed.
        fragment.binding?.progressIndicator?.visibility = View.GONE
        val error = uploadResult.exceptionOrNull()
        if (error == null) {
            fragment.lastAvatarUrl = uploadResult.getOrNull()
            fragment.uploadPhase = UploadPhase.Success
            fragment.binding?.errorText?.visibility = View.GONE
        } else {
            fragment.uploadPhase = UploadPhase.Error
            fragment.showError(error.message ?: "")
        }
        if (fragment.binding == null) return
        fragment.updateViews()
        fragment.updateSubmitButton()
    }
}
