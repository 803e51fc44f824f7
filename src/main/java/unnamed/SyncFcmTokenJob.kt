/*
 * Implements a worker job that sends the device's push token and app version to a server when they
 * differ from what was last synced, or when a forced sync is requested. It reads the token and
 * stored preferences, then stops early if the user is logged out or the token is missing. Only
 * after a successful API call does it store the synced token and version, so a failed run leaves
 * the old values and the next run tries again. Any thrown exception turns into a retry result.
 */
package unnamed

import android.util.Log
import androidx.work.ListenableWorker
import ir.fentatra.cartech.data.worker.InitializeFcmTokenWorker
import ir.fentatra.cartech.data.worker.SyncFcmTokenWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Acts as a suspend function taking a `CoroutineScope`, so it can be passed where such a block is
 * expected.
 */
class SyncFcmTokenJob(
    private val worker: SyncFcmTokenWorker,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> ListenableWorker.Result {

    /**
     * Always works on the worker given to the constructor; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): ListenableWorker.Result = doWork(worker)

    suspend fun doWork(worker: SyncFcmTokenWorker): ListenableWorker.Result {
        var appVersion = "1.4.0";
        val appContext = worker.context;
        val params = worker.workerParams;

        return try {
            val tokenManager = FcmTokenManager.getInstance(appContext);

            val appVersionKey = PreferenceKeys.APP_VERSION;
            val syncedVersionKey = PreferenceKeys.SYNCED_APP_VERSION;
            val syncedTokenKey = PreferenceKeys.SYNCED_FCM_TOKEN;

            var forceSync = false;
            val forceSyncKey = "force_sync";
            // Only a `Boolean` input value counts; a missing value or one of another type leaves
            // `forceSync` false.
            val forceSyncValue = params.inputData.keyValueMap[forceSyncKey];
            if (forceSyncValue is Boolean) forceSync = forceSyncValue;

            // The token and the stored version are read before the login check, so the version
            // preference may be written even when no sync follows.
            val currentToken = tokenManager.getToken();

            // A stored non-blank version wins; otherwise the built-in version is stored
            val lastSyncedAppVersion = tokenManager.preferences.getString(appVersionKey)?.ifBlank { null };
            if (lastSyncedAppVersion != null) {
                appVersion = lastSyncedAppVersion;
            } else {
                tokenManager.preferences.putString(appVersionKey, "1.4.0");
            }

            if (!worker.tokenStore.isLoggedIn()) {
                Log.d("SyncFcmTokenWorker", "User not logged in, skipping FCM sync.");
                return ListenableWorker.Result.success();
            }

            if (currentToken.isNullOrEmpty()) {
                Log.w("SyncFcmTokenWorker", "FCM token missing (attempt ${ params.getRunAttemptCount() + 1}).");
                // With run attempt counts 0 and 1 the job retries; at count 2, the third run, it
                // hands over to the init worker and fails.
                if (params.getRunAttemptCount() + 1 >= 3) {
                    val initWorkRequest = androidx.work.OneTimeWorkRequest.Builder(InitializeFcmTokenWorker::class.java).build();
                    // `REPLACE` under a fixed unique name means a new init request cancels any
                    // pending one instead of queueing a second.
                    androidx.work.WorkManager.getInstance(appContext.getApplicationContext()).enqueueUniqueWork("FcmTokenInitAndSync", androidx.work.ExistingWorkPolicy.REPLACE, initWorkRequest);
                    return ListenableWorker.Result.failure();
                }
                return ListenableWorker.Result.retry();
            }

            val lastSyncedVersion = tokenManager.preferences.getString(syncedVersionKey);
            // If nothing was stored yet, the stored value is null, so both checks count as changed
            // and a sync happens.
            val isTokenChanged = currentToken != tokenManager.preferences.getString(syncedTokenKey);
            val isVersionChanged = appVersion != lastSyncedVersion;
            val shouldSync = forceSync || isTokenChanged || isVersionChanged;

            if (!shouldSync) {
                Log.d("SyncFcmTokenWorker", "FCM token already synced.");
                return ListenableWorker.Result.success();
            }

            val api = worker.lazySyncer.value.api;
            // The network call runs on the IO dispatcher, and its boolean result decides between
            // storing and retrying.
            val success = withContext(Dispatchers.IO) { api.syncFcmToken(currentToken, appVersion) };

            if (success) {
                tokenManager.preferences.putString(syncedVersionKey, appVersion);
                tokenManager.preferences.putString(syncedTokenKey, currentToken);
                Log.d("SyncFcmTokenWorker", "FCM token synced successfully (force=$forceSync).");
                ListenableWorker.Result.success();
            } else {
                Log.w("SyncFcmTokenWorker", "FCM token sync failed, will retry.");
                ListenableWorker.Result.retry();
            }
        } catch (e: Exception) {
            Log.e("SyncFcmTokenWorker", "FCM token sync error, will retry.", e);
            ListenableWorker.Result.retry();
        }
    }

    // Re-emits every value of the source flow
    fun <T> relay(source: Flow<T>): Flow<T> = flow {
        // The source is collected anew each time the returned flow is collected.
        emitAll(source)
    }

}
