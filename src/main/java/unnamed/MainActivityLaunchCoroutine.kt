package unnamed

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import ir.fentatra.cartech.presentation.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

class MainActivityLaunchCoroutine(
    val activity: MainActivity,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * kind picks the body: 0 asks for notification permission once resumed, 1 collects view model
     * state, anything else reruns kind 1 on every resume.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                activity.lifecycle.withResumed {
                    // This will only show the permission dialog if the activity itself is RESUMED
                    ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
                }
                return
            }

            1 -> {
                // collect never returns by itself; repeatOnLifecycle cancels it whenever the
                // activity drops below RESUMED.
                (activity.viewModel.value as SessionViewModel).activeFlow.collect {
                    activity.handleState(it)
                }
            }

            else -> {
                // Collects the view model state (kind 1) while the activity is resumed
                activity.repeatOnLifecycle(Lifecycle.State.RESUMED, MainActivityLaunchCoroutine(activity, 1))
                return
            }
        }
    }
}
