/*
 * Covers three user-related background jobs against the StubServer, each run after
 * WorkerTestSetup.start. UpdateUserLastTimeActionWorker is called before and after a login, and
 * the recorded server operations are counted. WorkUtils.setup queues a profile check, which
 * runWithin runs through the test WorkManager. ReEngagementWorker runs with a last-active time
 * eight days back, and the test checks the posted notifications and the rescheduled reminder work.
 */
package ir.fentatra.cartech.data.worker

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.PreferenceKeys
import unnamed.ReEngagementPrefs
import unnamed.ReminderScheduler
import unnamed.WorkUtils

/** The last-action ping, the profile check queued at start and the re-engagement notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserWorkersTest {
    private val server = StubServer.start(0)
    private lateinit var context: Context

    @Before fun setUp() { context = WorkerTestSetup.start(server) }
    @After fun tearDown() { stopKoin(); server.stop() }

    @Test fun lastActionIsSentForASignedInUserOnly() {
        // Builds a new worker on each call, so the same lambda can run before and after the login.
        val ping = { runBlocking {
            TestListenableWorkerBuilder<UpdateUserLastTimeActionWorker>(context)
                .setWorkerFactory(KoinWorkerFactory()).build().doWork()
        } }
        assertEquals(Result.success(), ping())
        // Before logIn the worker still reports success but sends nothing.
        assertEquals(0, server.operations().count { it == "UpdateUserLastTimeAction" })
        WorkerTestSetup.logIn(context, server)
        assertEquals(Result.success(), ping())
        assertEquals(1, server.operations().count { it == "UpdateUserLastTimeAction" })
    }

    @Test fun theProfileCheckQueuedAtStartRuns() {
        WorkerTestSetup.logIn(context, server)
        // Queues the start-up work the app sets up. The profile check is then looked up by its
        // unique work name.
        WorkUtils.setup(context, false)
        val workManager = WorkManager.getInstance(context)
        val check = workManager.getWorkInfosForUniqueWork(WorkUtils.PROFILE_WORK_NAME).get().single()
        // The check waits on a network constraint, which runToEnd marks as met so that it actually
        // runs.
        WorkerTestSetup.runToEnd(context, check.id)
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(check.id).get()!!.state)
        assertEquals(1, server.operations().count { it == "GetUserProfile" })
    }

    @Test fun inactiveUserGetsTheNotificationAndTheCheckIsRescheduled() {
        // Without this permission, posting a notification is refused on API levels that require
        // it.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // 8 × 86,400,000 ms is 691,200,000 ms, which puts the last activity eight days before now.
        ReEngagementPrefs.getInstance(context)
            .put(PreferenceKeys.LAST_ACTIVE, System.currentTimeMillis() - 8 * 86_400_000L)

        val result = runBlocking {
            TestListenableWorkerBuilder<ReEngagementWorker>(context)
                .setWorkerFactory(KoinWorkerFactory()).build().doWork()
        }

        assertEquals(Result.success(), result)
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification is expected from the single run.
        assertEquals(1, shown.size)
        val next = WorkManager.getInstance(context).getWorkInfosForUniqueWork(ReminderScheduler.WORK_NAME).get()
        // A new reminder check must be waiting under the scheduler's unique name after the run.
        assertEquals(WorkInfo.State.ENQUEUED, next.single().state)
    }
}
