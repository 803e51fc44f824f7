/*
 * Runs the SuspendLambdaDispatcher block on the IO dispatcher and returns its Result as the
 * outcome of the work. The block receives this worker, whose session and repository are public
 * fields.
 */
package ir.fentatra.cartech.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AuthSession
import unnamed.CarLocalRepository
import unnamed.CartWorker
import unnamed.SuspendLambdaDispatcher

class UpdateUserLastTimeActionWorker(
    private val context: Context,
    val tokenStore: AuthSession,
    val profileUpdater: CarLocalRepository,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), CartWorker {

    override suspend fun doWork(): Result = 
        withContext(
            Dispatchers.IO, 
            SuspendLambdaDispatcher(15, null, this)
        )
}
