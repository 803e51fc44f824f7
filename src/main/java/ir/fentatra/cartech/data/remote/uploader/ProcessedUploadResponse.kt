/*
 * Pairs an upload success flag with processed image URLs, which may be null.
 */
package ir.fentatra.cartech.data.remote.uploader

data class ProcessedUploadResponse(
    val success: Boolean,
    val data: ProcessedImageData?
)
