package unnamed

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observers chosen by kind. Kind 1: the app's process lifecycle (registered by App on
 * ProcessLifecycleOwner): coming to the foreground and leaving it record LAST_ACTIVE; on leaving,
 * the re-engagement check is set to come after the inactive days from now.
 */
class Callback(private val kind: Int, private val target: Any) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        if (kind == 1) markActive()
    }

    override fun onStop(owner: LifecycleOwner) {
        if (kind == 1) {
            markActive()
            val app = target as Application
            if (ReEngagementPrefs.getInstance(app).isEnabled()) {
                ReminderScheduler.reschedule(app)
            } else {
                ReminderScheduler.cancel(app)
            }
        }
    }

    private fun markActive() {
        ReEngagementPrefs.getInstance(target as Application)
            .put(PreferenceKeys.LAST_ACTIVE, System.currentTimeMillis())
    }
}
