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
import org.koin.androidx.workmanager.dsl.worker
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import unnamed.AuthSession
import unnamed.CarLocalRepository
import unnamed.FcmTokenApi
import unnamed.PreferenceKeys
import unnamed.ReEngagementPrefs

/** Test side of the server calls: records what the workers sent. */
class FakeServer : FcmTokenApi, CarLocalRepository {
    val tokenSyncs = mutableListOf<Pair<String, String>>()
    val lastActions = mutableListOf<Long>()

    override suspend fun syncFcmToken(token: String, appVersion: String): Boolean {
        tokenSyncs += token to appVersion
        return true
    }

    override suspend fun verifyAdExists(token: String): Boolean = true

    override suspend fun updateUserLastTimeAction(lastActionTime: Long): Boolean {
        lastActions += lastActionTime
        return true
    }
}

/**
 * Starts Koin with the workers' definitions (as the app registers them) and a test WorkManager
 * whose workers come from Koin; empties the preferences store.
 */
object WorkerTestSetup {
    fun start(server: FakeServer): Context {
        val context = RuntimeEnvironment.getApplication() as Context
        stopKoin()
        startKoin {
            androidContext(context)
            modules(module {
                single { AuthSession(get()) }
                single<FcmTokenApi> { server }
                single<CarLocalRepository> { server }
                worker { params -> SyncFcmTokenWorker(get(), get(), params.get()) }
                worker { params -> InitializeFcmTokenWorker(get(), params.get()) }
                worker { params -> UpdateUserLastTimeActionWorker(get(), get(), get(), params.get()) }
                worker { params -> UpdateUserProfileWorker(get(), params.get(), get(), get()) }
                worker { params -> ReEngagementWorker(get(), params.get()) }
            })
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context,
            Configuration.Builder()
                .setWorkerFactory(KoinWorkerFactory())
                .setExecutor(SynchronousExecutor())
                .build()
        )
        runBlocking { ReEngagementPrefs.getInstance(context).dataStore.edit { it.clear() } }
        return context
    }

    /** Lets the test WorkManager run the work (network constraint met) and waits for its end. */
    fun runToEnd(context: Context, id: UUID) {
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(id)
        val workManager = WorkManager.getInstance(context)
        val deadline = System.currentTimeMillis() + 30_000
        while (!workManager.getWorkInfoById(id).get()!!.state.isFinished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun logIn(context: Context) {
        AuthSession(context).saveTokens("access", "refresh")
        ReEngagementPrefs.getInstance(context).put(PreferenceKeys.USER_ID, "user-1")
    }
}
