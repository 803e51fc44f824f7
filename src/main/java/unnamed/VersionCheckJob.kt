/*
 * Runs the repository's version check and turns the outcome into the session view model's
 * appStatus string, storing the download link with the update manager on success.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.ResponseVersionCheck
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class VersionCheckJob(val viewModel: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val appStatus = viewModel.appStatus
        try {
            when (val resource = viewModel.repository.checkVersion()) {
                is Resource.Success<*> -> {
                    // A missing link is stored as an empty string.
                    viewModel.updateManager.setDirectDownloadLink(
                        (resource.data as ResponseVersionCheck).data?.download_link ?: ""
                    )
                    // Locale.US keeps lowercasing independent of the device locale; missing data
                    // or status gives "active".
                    appStatus.value =
                        (resource.data as ResponseVersionCheck).data?.status?.lowercase(Locale.US)
                            ?: "active"
                }

                is Resource.Error -> {
                    // Only an error message containing this exact text forces an update; every
                    // other error leaves the app active.
                    if (resource.message.contains("ورژن ارسالی معتبر نیست!")) {
                        appStatus.value = "force_update"
                    } else {
                        appStatus.value = "active"
                    }
                }
            }
        } catch (e: Exception) {
            // a failed check never blocks the app
            appStatus.value = "active"
            e.printStackTrace()
        }
    }
}
