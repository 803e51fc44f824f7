package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import ir.fentatra.cartech.data.worker.SyncFcmTokenWorker

/**
 * Requests a push-token sync now (SyncFcmTokenWorker once, with the network). The code also calls
 * it UpdatePrompts.showForAccount/showForGuest: it records the app version and user the sync was
 * requested for (LAST_PROMPT_VERSION, LAST_PROMPT_USER). [force] sends the token even when the
 * server already has it; so does a user other than the one of the last request.
 */
object PushRegistrar {
    const val WORK_NAME = "FcmTokenSync"

    @JvmStatic
    fun register(context: Context, force: Boolean) {
        val prefs = ReEngagementPrefs.getInstance(context)
        val version = prefs.getString(PreferenceKeys.APP_VERSION)?.ifBlank { null } ?: "1.4.0"
        val user = prefs.getUserId()
        val userChanged = user != prefs.getString(PreferenceKeys.LAST_PROMPT_USER)
        prefs.putString(PreferenceKeys.LAST_PROMPT_VERSION, version)
        prefs.putString(PreferenceKeys.LAST_PROMPT_USER, user)

        val forced = force || userChanged
        val request = OneTimeWorkRequest.Builder(SyncFcmTokenWorker::class.java)
            .setConstraints(WorkUtils.createConstraints())
            .setInputData(workDataOf("force_sync" to forced))
            .build()
        // A forced request replaces a waiting one; an ordinary one leaves a waiting one in place.
        WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
            WORK_NAME, if (forced) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP, request
        )
    }
}
