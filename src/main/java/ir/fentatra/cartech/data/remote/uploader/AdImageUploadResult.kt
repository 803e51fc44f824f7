/*
 * Holds the original and thumbnail URLs returned for an ad image upload.
 */
package ir.fentatra.cartech.data.remote.uploader

data class AdImageUploadResult(
    val originalUrl: String,
    val thumbnailUrl: String
)
