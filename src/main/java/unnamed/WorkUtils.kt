package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ir.fentatra.cartech.data.worker.UpdateUserProfileWorker

/** The app's background work set up at start. */
object WorkUtils {
    const val PROFILE_WORK_NAME = "UpdateUserProfile"

    /**
     * Queues the profile check of the signed-in user (once; a queued one is kept) and the
     * re-engagement check: cancelled when the configs turn it off, otherwise queued after the
     * inactive days ([replace] = a waiting check is replaced, else kept).
     */
    @JvmStatic
    fun setup(context: Context, replace: Boolean) {
        val app = context.applicationContext
        val profileCheck = OneTimeWorkRequest.Builder(UpdateUserProfileWorker::class.java)
            .setConstraints(createConstraints())
            .build()
        WorkManager.getInstance(app).enqueueUniqueWork(PROFILE_WORK_NAME, ExistingWorkPolicy.KEEP, profileCheck)

        if (!ReEngagementPrefs.getInstance(app).isEnabled()) {
            ReminderScheduler.cancel(app)
        } else if (replace) {
            ReminderScheduler.reschedule(app)
        } else {
            ReminderScheduler.scheduleIfAbsent(app)
        }
    }

    /** Work that talks to the server waits for a network connection. */
    @JvmStatic
    fun createConstraints(): Constraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
}
