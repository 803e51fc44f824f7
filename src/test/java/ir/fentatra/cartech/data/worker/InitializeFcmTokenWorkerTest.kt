/*
 * Runs InitializeFcmTokenWorker once and follows the token that FirebaseMessaging hands out. The
 * test expects it stored under FCM_TOKEN and given to AdTrace as the push token. It also expects
 * APP_VERSION to read 1.4.0 and the synced-token marker to be removed.
 */
package ir.fentatra.cartech.data.worker

import android.app.Application
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.firebase.messaging.FirebaseMessaging
import io.adtrace.sdk.AdTrace
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class InitializeFcmTokenWorkerTest {
    /**
     * Started when the test instance is built. It is stopped in tearDown together with Koin.
     */
    private val server = StubServer.start(0)
    @After fun tearDown() { stopKoin(); server.stop() }

    @Test fun storesTheNewTokenAndMarksItForTheNextSync() {
        val context = WorkerTestSetup.start(server)
        val prefs = ReEngagementPrefs.getInstance(context)
        prefs.put(PreferenceKeys.FCM_TOKEN, "old-token")
        // Both keys start as "old-token", so the asserts can see the token replaced and the synced
        // marker cleared.
        prefs.put(PreferenceKeys.SYNCED_FCM_TOKEN, "old-token")

        val result = runBlocking {
            TestListenableWorkerBuilder<InitializeFcmTokenWorker>(context)
                .setWorkerFactory(KoinWorkerFactory()).build().doWork()
        }

        // Read after doWork, so the worker's fetch has already settled the task. The test expects
        // the same value in both places.
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(Result.success(), result)
        assertEquals(token, prefs.getString(PreferenceKeys.FCM_TOKEN))
        assertEquals("1.4.0", prefs.getString(PreferenceKeys.APP_VERSION))
        assertEquals(token, AdTrace.getPushToken())
        assertNull(prefs.getString(PreferenceKeys.SYNCED_FCM_TOKEN))
    }
}
