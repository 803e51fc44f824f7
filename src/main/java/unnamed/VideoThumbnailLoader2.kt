package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import ir.fentatra.cartech.data.remote.models.BlockDataParsed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a frame from the start of the video, using the cache when it already holds one,
 * and hands it to [callback] on the main thread.
 */
private suspend fun VideoThumbnailLoader.loadVideoThumbnail(video: BlockDataParsed.Video, callback: ThumbnailCallback) {
    val videoUrl = video.file.url
    // Cached thumbnails are keyed by video URL.
    var thumbnail: Bitmap? = owner.cache.get(videoUrl) as Bitmap?

    if (thumbnail == null) {
        try {
            val retriever = MediaMetadataRetriever()
            try {
                // The empty map means no extra request headers are sent.
                retriever.setDataSource(videoUrl, HashMap())

                // 1 microsecond = the very beginning. 
                // OPTION_CLOSEST takes the frame nearest to that time.
                thumbnail = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
            } finally {
                // Release the resources held by the retriever
                retriever.release()
            }

            // A null frame is not cached, so the next call tries again.
            if (thumbnail != null) {
                // Store in cache for subsequent requests
                owner.cache.put(videoUrl, thumbnail)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure ends with a null thumbnail rather than an exception.
            thumbnail = null
        }
    }

    // Return result back to the UI thread
    withContext(Dispatchers.Main) {
        // The callback always runs, with null when no frame was obtained.
        callback.onThumbnailLoaded(thumbnail)
    }
}
