/*
 * Carries an upload reply's success flag and url, with @Keep stopping shrinkers from renaming or
 * removing it.
 */
package ir.fentatra.cartech.data.remote.uploader

import androidx.annotation.Keep

@Keep
data class UploadResponse(
    val success: Boolean,
    val url: String,
)
