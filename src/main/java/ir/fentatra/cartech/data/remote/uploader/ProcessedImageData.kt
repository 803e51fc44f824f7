/*
 * Holds the original and thumbnail URLs carried inside a processed upload response.
 */
package ir.fentatra.cartech.data.remote.uploader

data class ProcessedImageData(
    val originalUrl: String,
    val thumbnailUrl: String
)
