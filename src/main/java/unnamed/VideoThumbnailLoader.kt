/*
 * Gets a thumbnail for a video block and shows it on a view holder. It first looks in the owner's
 * cache by URL, and on a miss grabs a frame with MediaMetadataRetriever and caches it. It then
 * hands the result, possibly null, to the holder on the main thread.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.LruCache
import ir.fentatra.cartech.data.remote.models.BlockDataParsed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

class VideoThumbnailLoader(
    val owner: EditorMediaAdapter,
    val source: BlockDataParsed.Video,
    val target: VideoViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
            val videoUrl = source.file.url
            // A null from the cache means a miss.
            val thumbnail = owner.cache.get(videoUrl) as Bitmap? ?: run {
                try {
                    val retriever = MediaMetadataRetriever()
                    val frame = try {
                        retriever.setDataSource(videoUrl, HashMap())
                        // The time is in microseconds, so this asks for the frame nearest the very
                        // start.
                        retriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST)
                    } finally {
                        // The retriever is released even if setDataSource throws.
                        retriever.release()
                    }

                    // Only non-null frames are cached, so a failed extraction is tried again next
                    // time.
                    frame?.also {
                        owner.cache.put(videoUrl, it)
                    }
                } catch (e: Exception) {
                    // On failure the thumbnail is null, and null is still passed to the holder.
                    e.printStackTrace()
                    null
                }
            }

            withContext(Dispatchers.Main) {
                target.showThumbnail(thumbnail)
            }
    }

}
