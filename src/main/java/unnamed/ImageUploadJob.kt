package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.Continuation

/**
 * One image's upload (at most two run at once, the view model's semaphore): compressed and sent by
 * the uploader, then marked SUCCESS with its URLs or ERROR. The job leaves the view model's job map
 * when it ends.
 */
class ImageUploadJob(
    private val viewModel: AdCreationViewModel,
    private val item: ImageItem,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val job = scope.coroutineContext[Job]
        try {
            val result = viewModel.uploadSemaphore.withPermit { viewModel.uploadCompressor.prepareUpload(uri) }
            val uploaded = result.getOrNull()
            result.exceptionOrNull()?.let { android.util.Log.e("ImageUpload", "upload failed", it) }
            if (uploaded != null) {
                viewModel.updateImageStatus(item.key, UploadStatus.SUCCESS, uploaded.originalUrl, uploaded.thumbnailUrl)
            } else {
                viewModel.updateImageStatus(item.key, UploadStatus.ERROR, null, null)
            }
        } finally {
            if (job != null) AdCreationViewModel.removeUploadJob(viewModel, item.key, job)
        }
    }
}
