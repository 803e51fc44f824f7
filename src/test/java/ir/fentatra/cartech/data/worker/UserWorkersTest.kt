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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.lifecycle.ProcessLifecycleOwner
import unnamed.Callback
import unnamed.PreferenceKeys
import unnamed.ReEngagementPrefs
import unnamed.ReminderScheduler

/** The last-action ping (J15) and the re-engagement notification (J17). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserWorkersTest {
    private val server = FakeServer()
    private lateinit var context: Context

    @Before fun setUp() { context = WorkerTestSetup.start(server) }
    @After fun tearDown() { stopKoin() }

    @Test fun lastActionIsSentForASignedInUserOnly() {
        val ping = { runBlocking {
            TestListenableWorkerBuilder<UpdateUserLastTimeActionWorker>(context)
                .setWorkerFactory(KoinWorkerFactory()).build().doWork()
        } }
        assertEquals(Result.success(), ping())
        assertTrue(server.lastActions.isEmpty())
        WorkerTestSetup.logIn(context)
        assertEquals(Result.success(), ping())
        assertEquals(1, server.lastActions.size)
    }

    @Test fun inactiveUserGetsTheNotificationAndTheCheckIsRescheduled() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ReEngagementPrefs.getInstance(context)
            .put(PreferenceKeys.LAST_ACTIVE, System.currentTimeMillis() - 8 * 86_400_000L)

        val result = runBlocking {
            TestListenableWorkerBuilder<ReEngagementWorker>(context)
                .setWorkerFactory(KoinWorkerFactory()).build().doWork()
        }

        assertEquals(Result.success(), result)
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        val next = WorkManager.getInstance(context).getWorkInfosForUniqueWork(ReminderScheduler.WORK_NAME).get()
        assertEquals(WorkInfo.State.ENQUEUED, next.single().state)
    }

    @Test fun leavingTheAppRecordsLastActiveAndSchedulesTheCheck() {
        Callback(1, context as Application).onStop(ProcessLifecycleOwner.get())

        assertTrue(ReEngagementPrefs.getInstance(context).getLong(PreferenceKeys.LAST_ACTIVE) > 0)
        val next = WorkManager.getInstance(context).getWorkInfosForUniqueWork(ReminderScheduler.WORK_NAME).get()
        assertEquals(WorkInfo.State.ENQUEUED, next.single().state)
    }
}
