/*
 * Runs DataSyncWorker against a StubServer that each test starts on a free port, with Koin holding
 * the app's own modules. The worker is built through KoinWorkerFactory and its doWork is called
 * directly, so nothing is scheduled. The test then reads the catalog DAO from the same Koin
 * container.
 */
package ir.fentatra.cartech.data.worker

import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import ir.fentatra.cartech.data.local.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.appModule
import unnamed.dataModule

/** The lookup-table sync: versions sent, the changed tables saved into Room with their versions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSyncWorkerTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port; baseUrl carries the one it got.
        server = StubServer.start(0)
        System.setProperty("cartech.server.url", server.baseUrl())
        // The server address property is set on the line above, before Koin starts.
        startKoin { androidContext(app); modules(appModule, dataModule) }
    }

    @After
    fun tearDown() {
        stopKoin()
        // Clearing the property keeps this server's address from reaching tests that run later in
        // the same process.
        System.clearProperty("cartech.server.url")
        server.stop()
    }

    private fun sync(): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder<DataSyncWorker>(app).setWorkerFactory(KoinWorkerFactory()).build().doWork()
    }

    @Test
    fun syncSavesTheTablesAndLeavesUnchangedOnesAsTheyAre() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), sync())
        val dao = GlobalContext.get().get<AppDatabase>().getCatalogDao()
        // Kept to check that the second run leaves the same province ids in place.
        val provinces = dao.getProvinceIds()
        assertTrue(provinces.isNotEmpty())
        assertTrue(dao.getCityIds().isNotEmpty())
        assertTrue(dao.getAllVersions().first().any { it.key == "provincesVersion" })

        // Nothing changed on the server: the second run keeps every table.
        assertEquals(ListenableWorker.Result.success(), sync())
        // Both lists are sorted, so only the set of ids is compared, not the order the DAO returns
        // them in.
        assertEquals(provinces.sorted(), dao.getProvinceIds().sorted())
    }

    @Test
    fun serverErrorEndsTheWorkAsFailure() {
        // With the server stopped, the worker's request cannot connect, and the test expects
        // failure rather than retry.
        server.stop()
        assertEquals(ListenableWorker.Result.failure(), sync())
    }
}
