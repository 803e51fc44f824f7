package ir.fentatra.cartech.data.remote.models

/**
 * The server's answer to the version check: [data] holds the app's status for the version it
 * sent; [message] and [success] are the envelope's optional fields.
 */
data class ResponseVersionCheck(
    val data: VersionData?,
    val message: String? = null,
    val success: Boolean? = null,
)

/**
 * [status]: "active", "update", "force_update" or "force_direct_update"; [download_link]: where a
 * direct update is downloaded from.
 */
data class VersionData(
    val status: String?,
    val download_link: String?,
)
