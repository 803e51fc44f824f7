/*
 * Runs the UiSuspendLambda block on the IO dispatcher and hands its Result back as the outcome of
 * the work. The worker keeps no state of its own.
 */
package ir.fentatra.cartech.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.UiSuspendLambda

class ReEngagementWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = 
        withContext(
            Dispatchers.IO, 
            UiSuspendLambda(7, null, this) as suspend CoroutineScope.() -> Result
        )
}
