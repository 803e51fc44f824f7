/*
 * Turns a picked image URI into an uploaded ad image. The content is copied to a cache file,
 * decoded at reduced size with its EXIF orientation applied, re-encoded as WebP, and its bytes are
 * sent through the repository. Temporary files are deleted on each path that reaches them, and
 * decoded bitmaps are recycled once encoded. Failures in prepareUpload come back as Result.failure
 * rather than as thrown exceptions.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageUploadCompressor(
    val repository: CarRepository,
    val context: Context
) {

    /**
     * The picked image copied to a cache file, compressed to WebP and uploaded to
     * `upload/ads-processed` (the repository's uploadImage).
     */
    suspend fun prepareUpload(originalUri: Uri): Result<ir.fentatra.cartech.data.remote.uploader.AdImageUploadResult> = withContext(Dispatchers.IO) {
        try {
            val source = File.createTempFile("ad_pick_", ".img", context.cacheDir)
            val webp = try {
                // A null stream from the resolver throws here and ends up as a failure result
                // through the outer catch. The finally block deletes the copy whether compression
                // succeeded or not.
                context.contentResolver.openInputStream(originalUri)!!.use { input -> FileOutputStream(source).use { input.copyTo(it) } }
                compressToWebp(source)
            } finally {
                source.delete()
            }
            // Only a null from compressToWebp is reported here; upload errors arrive in the Result
            // the repository returns.
            if (webp == null) return@withContext Result.failure(Exception("compression failed"))
            val bytes = webp.readBytes()
            webp.delete()
            repository.uploadAdImage(bytes, "image.webp", "image/webp")
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun compressToWebp(file: File): File? {
        val bounds = BitmapFactory.Options()
        // Reading only the bounds fills outWidth and outHeight without allocating pixels, so
        // unreadable files return null before any full decode.
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        val dims = if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            Pair(bounds.outWidth, bounds.outHeight)
        } else {
            null
        }
        if (dims == null) return null

        var targetBitmap: Bitmap? = null

        return try {

            targetBitmap = decodeScaled(file, dims.first, dims.second)
                ?: return null

            val tempFile = File.createTempFile("ad_image_", ".webp", context.cacheDir)

            val success = FileOutputStream(tempFile).use { out ->
                @Suppress("DEPRECATION")
                val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
                // Quality 100 is passed both for the API 30+ lossy format and for the older WEBP
                // constant; compress returns false when encoding fails.
                targetBitmap!!.compress(format, 100, out)
            }

            // The caller gets a file only on success, so a failed encode leaves no temp file
            // behind.
            if (!success) tempFile.delete()

            if (success) tempFile else null
        } catch (th: Throwable) {
            Log.e("ImageUpload", "WebP compression failed", th)
            null
        } finally {
            // Only the written file is returned, so the bitmap is freed here on every exit path
            // after decoding.
            targetBitmap?.let { if (!it.isRecycled) it.recycle() }
        }
    }

    companion object {

        @JvmStatic
        fun decodeScaled(file: File, width: Int, height: Int): Bitmap? {
            val maxSide = maxOf(width, height)
            // Largest power of two that still keeps the longer side at 1920 px or more
            var sampleSize = 1
            while (maxSide / (sampleSize * 2) >= 1920) {
                sampleSize *= 2
            }

            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            var bitmap = BitmapFactory.decodeFile(file.absolutePath, options) ?: return null

            val orientation = try {
                ExifInterface(file.absolutePath).getAttributeInt("Orientation", 1)
            } catch (e: Exception) {
                1
            }

            val matrix = Matrix()
            when (orientation) {
                2 -> matrix.preScale(-1.0f, 1.0f)
                3 -> matrix.postRotate(180.0f)
                4 -> matrix.preScale(1.0f, -1.0f)
                // For 5 and 7, postScale makes the mirror apply after the rotation.
                5 -> {
                    matrix.postRotate(90.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                6 -> matrix.postRotate(90.0f)
                7 -> {
                    matrix.postRotate(270.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                8 -> matrix.postRotate(270.0f)
            }
            if (orientation in 2..8) {
                val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // createBitmap can hand back the same instance, so the source is recycled only
                // when a new bitmap was made.
                if (rotated !== bitmap) bitmap.recycle()
                bitmap = rotated
            }

            // For a 5000x3000 image the loop above picks sampleSize 2 (5000/4 = 1250 is below
            // 1920), decoding about 2500x1500. A scale of 1920/2500 = 0.768 then gives 1920x1152.
            val longestSide = maxOf(bitmap.width, bitmap.height)
            if (longestSide > 1920) {
                val scale = 1920.0f / longestSide
                val scaledWidth = (bitmap.width * scale).toInt().coerceAtLeast(1)
                val scaledHeight = (bitmap.height * scale).toInt().coerceAtLeast(1)
                val scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
                if (scaled !== bitmap) bitmap.recycle()
                bitmap = scaled
            }
            return bitmap
        }
    }
}
