/*
 * Fetches the current Firebase messaging token, stores it, forwards it to AdTrace and records
 * whether it changed since the last run. A blank token or any thrown exception makes WorkManager
 * retry the work later. Success is returned only after a non-blank token has been stored.
 */
package ir.fentatra.cartech.data.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import io.adtrace.sdk.AdTrace
import kotlinx.coroutines.tasks.await
import unnamed.CartWorker
import unnamed.FcmTokenManager
import unnamed.PreferenceKeys
import unnamed.setTokenChanged

class InitializeFcmTokenWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), CartWorker {

    override suspend fun doWork(): Result {
        return try {
            val tokenStore = FcmTokenManager.getInstance(applicationContext)
            // Written before the token fetch, so this value is saved even when the run ends in
            // retry.
            tokenStore.preferences.set(PreferenceKeys.APP_VERSION, "1.4.0")
            val token = FirebaseMessaging.getInstance().token.await()

            if (token.isNullOrBlank()) {
                Log.w(TAG, "FCM token is blank, will retry.")
                return Result.retry()
            }

            // Read before the overwrite below, because reading it afterwards would make both
            // tokens equal and the change flag always false.
            val oldToken = tokenStore.getToken()
            tokenStore.preferences.set(PreferenceKeys.FCM_TOKEN, token)
            AdTrace.setPushToken(token, applicationContext)

            if (oldToken != token) {
                Log.d(TAG, "FCM token updated.")
            } else {
                Log.d(TAG, "FCM token fetched and confirmed.")
            }

            // Passes true only when the fetched token differs from the value that was stored
            // before this run.
            setTokenChanged(applicationContext, oldToken != token)
            Result.success()

        } catch (e: Exception) {
            Log.e(TAG, "Failed to initialize FCM token, will retry.", e)
            Result.retry()
        }
    }

    companion object {
        private const val TAG = "InitializeFcmTokenWorker"
    }
}
