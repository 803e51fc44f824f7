/*
 * Checks verifyAdExists for the current session token and maps the answer onto WorkManager
 * results.
 */
package ir.fentatra.cartech.data.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.AuthSession
import unnamed.CarLocalRepository

class UpdateUserProfileWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val tokenStore: AuthSession,
    private val profileUpdater: CarLocalRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // With no token there is nothing to check, so the work ends as success and is not
            // retried.
            val token = tokenStore.currentToken() ?: return Result.success()
            val success = profileUpdater.verifyAdExists(token)
            // A false answer gives failure, which WorkManager does not retry; only a thrown
            // exception leads to the retry below.
            if (success) Result.success() else Result.failure()
        } catch (e: Exception) {
            Log.e("UpdateUserProfileWorker", "Work failed", e)
            Result.retry()
        }
    }
}
