package unnamed

import android.util.Log
import androidx.work.ListenableWorker
import ir.fentatra.cartech.data.worker.UpdateUserLastTimeActionWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies chosen by kind. Kind 15: the "last action" ping of
 * [UpdateUserLastTimeActionWorker].
 */
class SuspendLambdaDispatcher(
    private val kind: Int,
    completion: Continuation<*>?,
    private val payload: Any?
) : suspend (CoroutineScope) -> ListenableWorker.Result {

    override suspend fun invoke(scope: CoroutineScope): ListenableWorker.Result = when (kind) {
        15 -> sendLastAction(payload as UpdateUserLastTimeActionWorker)
        else -> throw IllegalStateException("kind $kind")
    }

    /**
     * A logged-out user has nothing to report: success. Otherwise the time of this launch is sent;
     * a refusal or an error is retried.
     */
    private suspend fun sendLastAction(worker: UpdateUserLastTimeActionWorker): ListenableWorker.Result {
        if (!worker.tokenStore.isLoggedIn()) return ListenableWorker.Result.success()
        return try {
            if (worker.profileUpdater.updateUserLastTimeAction(System.currentTimeMillis())) {
                ListenableWorker.Result.success()
            } else {
                ListenableWorker.Result.retry()
            }
        } catch (e: Exception) {
            Log.e("UpdateUserLastTimeAction", "Last action update failed, will retry.", e)
            ListenableWorker.Result.retry()
        }
    }
}
