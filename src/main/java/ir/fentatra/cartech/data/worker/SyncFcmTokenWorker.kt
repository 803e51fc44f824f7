/*
 * Runs SyncFcmTokenJob on the IO dispatcher as the worker's body and returns its Result. The
 * worker holds the context, session and parameters it is built with.
 */
package ir.fentatra.cartech.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AuthSession
import unnamed.CartWorker
import unnamed.SyncFcmTokenJob
import unnamed.SyncerInitializer

class SyncFcmTokenWorker(
    val context: Context,
    val tokenStore: AuthSession,
    val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), CartWorker {

    /**
     * Built by SyncerInitializer on first read and reused afterwards; the synchronized mode lets
     * only one thread run the initializer.
     */
    val lazySyncer = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SyncerInitializer(this))

    override suspend fun doWork(): Result = 
        withContext(
            Dispatchers.IO, 
            SyncFcmTokenJob(this, null)
        )
}
