/*
 * Robolectric tests that create AppFirebaseMessagingService with Robolectric.setupService and call
 * its FCM callbacks directly. The server is started when the test instance is built and handed to
 * WorkerTestSetup.start, which returns the context. One test checks that a new token is kept in
 * ReEngagementPrefs and AdTrace, and that the unique work under PushRegistrar.WORK_NAME, once run
 * to the end, sends exactly one SyncFcmToken. The other checks that only a message whose action is
 * show_ad_list is rebroadcast locally with its title and body.
 */
package ir.fentatra.cartech.utils

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import io.adtrace.sdk.AdTrace
import ir.fentatra.cartech.data.worker.WorkerTestSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.PreferenceKeys
import unnamed.PushRegistrar
import unnamed.ReEngagementPrefs
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppFirebaseMessagingServiceTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own server.
     */
    private val server = StubServer.start(0)
    private lateinit var context: Context
    /**
     * Lazy, so the service is only created on first use inside a test, after setUp has run.
     */
    private val service by lazy { Robolectric.setupService(AppFirebaseMessagingService::class.java) }

    @Before fun setUp() { context = WorkerTestSetup.start(server) }
    @After fun tearDown() { stopKoin(); server.stop() }

    @Test fun newTokenIsStoredAndSentToTheServer() {
        WorkerTestSetup.logIn(context, server)
        service.onNewToken("new-token")

        assertEquals("new-token", ReEngagementPrefs.getInstance(context).getString(PreferenceKeys.FCM_TOKEN))
        assertEquals("new-token", AdTrace.getPushToken())
        // the forced sync runs once the network is there, and sends the token
        val sync = WorkManager.getInstance(context).getWorkInfosForUniqueWork(PushRegistrar.WORK_NAME).get().single()
        WorkerTestSetup.runToEnd(context, sync.id)
        // Exactly one SyncFcmToken must be recorded, not a retry or duplicate.
        assertEquals(1, server.operations().count { it == "SyncFcmToken" })
    }

    @Test fun showAdListPushInTheForegroundIsBroadcastLocally() {
        val received = mutableListOf<Intent>()
        // Collects every intent sent locally with this action.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { received += intent }
        }, IntentFilter("in_app_notification_event"))

        // The message with another action is sent first and must not produce a broadcast, so the
        // count below is 1.
        service.onMessageReceived(message("other"))
        service.onMessageReceived(message("show_ad_list"))
        // Drains the main looper so queued local broadcasts reach the receiver before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, received.size)
        assertEquals("آگهی جدید", received[0].getStringExtra("notification_title"))
        assertEquals("آگهی شما تایید شد", received[0].getStringExtra("notification_body"))
    }

    /**
     * Builds a RemoteMessage from a Bundle: the action as a data key, and the gcm.notification
     * title and body keys, which RemoteMessage reads as its notification.
     */
    private fun message(action: String) = RemoteMessage(Bundle().apply {
        putString("action", action)
        putString("gcm.notification.title", "آگهی جدید")
        putString("gcm.notification.body", "آگهی شما تایید شد")
    })
}
