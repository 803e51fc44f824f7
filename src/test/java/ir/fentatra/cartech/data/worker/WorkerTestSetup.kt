/*
 * Worker tests call start in their set-up and use the context it returns. logIn and runToEnd come
 * after it, since they rely on the Koin container and the test WorkManager that start installs.
 */
package ir.fentatra.cartech.data.worker

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import unnamed.AuthSession
import unnamed.PreferenceKeys
import unnamed.ReEngagementPrefs
import unnamed.appModule
import unnamed.dataModule
import stubs.server.StubServer

/**
 * Starts Koin with the app's own modules against the stand-in [server] and a test WorkManager
 * whose workers come from Koin (as the app's set-up builds them); empties the preferences store.
 */
object WorkerTestSetup {
    /**
     * The server address property is set first, so it is in place before startKoin builds the
     * modules.
     */
    fun start(server: StubServer): Context {
        System.setProperty("cartech.server.url", server.baseUrl())
        val context = RuntimeEnvironment.getApplication() as Context
        // startKoin throws if a container is already running, so any container left from an
        // earlier test is stopped first.
        stopKoin()
        startKoin {
            androidContext(context)
            modules(appModule, dataModule)
        }
        // SynchronousExecutor runs work on the calling thread, so doWork and queued work finish
        // without a pool of their own.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context,
            Configuration.Builder()
                .setWorkerFactory(KoinWorkerFactory())
                .setExecutor(SynchronousExecutor())
                .build()
        )
        // Clearing the preferences store keeps tokens and user ids from an earlier test out of
        // this one. runBlocking waits until the edit is written.
        runBlocking { ReEngagementPrefs.getInstance(context).dataStore.edit { it.clear() } }
        return context
    }

    /** Lets the test WorkManager run the work (network constraint met) and waits for its end. */
    fun runToEnd(context: Context, id: UUID) {
        // Marks all constraints of this work request as met, so the test WorkManager can start it.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(id)
        val workManager = WorkManager.getInstance(context)
        val deadline = System.currentTimeMillis() + 30_000
        // Stops as soon as the state is finished. After 30 seconds it returns quietly, and the
        // caller's asserts then see whatever state the work is in.
        while (!workManager.getWorkInfoById(id).get()!!.state.isFinished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun logIn(context: Context, server: StubServer) {
        // The server hands back an access and a refresh token for this phone, and both are saved
        // as the signed-in session.
        val (access, refresh) = server.login("09120000001")
        AuthSession(context).saveTokens(access, refresh)
        // Workers that send only for a signed-in user also find this user id in the preferences.
        ReEngagementPrefs.getInstance(context).put(PreferenceKeys.USER_ID, "user-1")
    }
}
