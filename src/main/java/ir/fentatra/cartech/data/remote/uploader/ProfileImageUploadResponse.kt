/*
 * Carries a profile image upload outcome: a success flag, a nullable URL and an optional error
 * that defaults to null.
 */
package ir.fentatra.cartech.data.remote.uploader

data class ProfileImageUploadResponse(
    val success: Boolean,
    val url: String?,
    val error: String? = null
)
