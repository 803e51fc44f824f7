/*
 * Drives SyncFcmTokenWorker with chosen run-attempt counts and a force_sync input flag. It counts
 * how many SyncFcmToken operations the StubServer records. Covered cases are: no login, login with
 * no stored token, a changed token, the same token again, and a forced resend. The preferences
 * store and Koin are reset per test by WorkerTestSetup.start.
 */
package ir.fentatra.cartech.data.worker

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.PreferenceKeys
import unnamed.ReEngagementPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncFcmTokenWorkerTest {
    private val server = StubServer.start(0)
    private lateinit var context: Context
    /**
     * Read through a getter because context is only set in setUp.
     */
    private val prefs get() = ReEngagementPrefs.getInstance(context)

    @Before fun setUp() { context = WorkerTestSetup.start(server) }
    @After fun tearDown() { stopKoin(); server.stop() }
    /**
     * Counts every recorded operation with that name since this test's server started, so the
     * count grows across several syncs.
     */
    private fun syncs() = server.operations().count { it == "SyncFcmToken" }

    /**
     * setRunAttemptCount makes doWork see the given attempt as if that many runs had already
     * happened. force_sync is passed in as input data.
     */
    private fun sync(attempt: Int = 0, force: Boolean = false): Result = runBlocking {
        TestListenableWorkerBuilder<SyncFcmTokenWorker>(context)
            .setWorkerFactory(KoinWorkerFactory())
            .setRunAttemptCount(attempt)
            .setInputData(workDataOf("force_sync" to force))
            .build().doWork()
    }

    @Test fun loggedOutUserSucceedsWithoutSending() {
        prefs.put(PreferenceKeys.FCM_TOKEN, "token-1")
        assertEquals(Result.success(), sync())
        // A token is stored but no user is logged in, so the run succeeds and nothing is sent.
        assertEquals(0, syncs())
    }

    @Test fun missingTokenRetriesAndThirdTryFetchesTheToken() {
        WorkerTestSetup.logIn(context, server)
        // No token is stored. At attempt 0 the worker asks for a retry; at attempt 2 it gives up
        // with failure and leaves the unique work "FcmTokenInitAndSync" queued.
        assertEquals(Result.retry(), sync(attempt = 0))
        assertEquals(Result.failure(), sync(attempt = 2))
        val init = WorkManager.getInstance(context).getWorkInfosForUniqueWork("FcmTokenInitAndSync").get()
        // That queued work is run to its end, so the token fetched by the initialisation ends up
        // in the preferences.
        WorkerTestSetup.runToEnd(context, init.single().id)
        // the token initialisation ran and stored the token
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(token, prefs.getString(PreferenceKeys.FCM_TOKEN))
    }

    @Test fun changedTokenIsSentOnceAndStoredAsSynced() {
        WorkerTestSetup.logIn(context, server)
        prefs.put(PreferenceKeys.FCM_TOKEN, "token-1")
        assertEquals(Result.success(), sync())
        assertEquals(1, syncs())
        assertEquals("token-1", prefs.getString(PreferenceKeys.SYNCED_FCM_TOKEN))
        assertEquals("1.4.0", prefs.getString(PreferenceKeys.SYNCED_APP_VERSION))

        // The token and app version now match the synced values, so the count stays 1; force_sync
        // set to true sends anyway and brings it to 2.
        assertEquals(Result.success(), sync())      // unchanged: not sent again
        assertEquals(1, syncs())
        assertEquals(Result.success(), sync(force = true))
        assertEquals(2, syncs())
    }
}
