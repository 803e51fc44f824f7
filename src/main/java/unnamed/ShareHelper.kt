package unnamed

/**
 * Where the update sheet sends the user when no store app is installed, and for a direct update:
 * the download link the version check gave ([UpdateManager]), else the app's site.
 */
class ShareHelper {
    companion object {
        @JvmField
        var FALLBACK_URL: String = NetworkConfig.DEFAULT_BASE_URL
    }
}

/** Keeps the direct download link of the version check for the update sheet. */
class UpdateManager {
    fun setDirectDownloadLink(link: String) {
        if (link.isNotBlank()) ShareHelper.FALLBACK_URL = link
    }
}
