package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ir.fentatra.cartech.data.remote.models.BaseConfigs
import ir.fentatra.cartech.data.worker.ReEngagementWorker
import java.util.concurrent.TimeUnit

/** Schedules the re-engagement check ([ReEngagementWorker]) as one unique piece of work. */
object ReminderScheduler {
    const val WORK_NAME = "re_engagement_inactivity"
    private const val DAY_MILLIS = 86_400_000L

    @JvmStatic
    fun cancel(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    /** The next check comes after the configured inactive days. */
    @JvmStatic
    fun reschedule(context: Context) {
        scheduleAfter(context, inactiveMillis(context))
    }

    /** The check runs after [delayMillis]; a check already waiting is replaced. */
    @JvmStatic
    fun scheduleAfter(context: Context, delayMillis: Long) {
        enqueue(context, delayMillis, ExistingWorkPolicy.REPLACE)
    }

    /** Like [reschedule], but a check already waiting is kept. */
    @JvmStatic
    fun scheduleIfAbsent(context: Context) {
        enqueue(context, inactiveMillis(context), ExistingWorkPolicy.KEEP)
    }

    private fun inactiveMillis(context: Context): Long =
        BaseConfigs.clampInactiveDays(ReEngagementPrefs.getInstance(context).getInactiveDays()) * DAY_MILLIS

    private fun enqueue(context: Context, delayMillis: Long, policy: ExistingWorkPolicy) {
        val request = OneTimeWorkRequest.Builder(ReEngagementWorker::class.java)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, policy, request)
    }
}
