/*
 * Calls CarRepository against a StubServer as a signed-in user. It then checks the results through
 * the server's own records: the ad's counters, the saved ads and the stored reports. The server is
 * started per test, tokens for a login are saved before Koin starts, and the repository is taken
 * from Koin.
 */
package ir.fentatra.cartech.presentation.ui.ads.adDetails

import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.AuthSession
import unnamed.CarRepository
import unnamed.ToggleSavedAdInput
import unnamed.appModule
import unnamed.dataModule

/** The ad details' server calls as a signed-in user makes them: phone, bookmark, report, counters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdContactBookmarkReportTest {
    private lateinit var server: StubServer
    private lateinit var repository: CarRepository

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // The property is set before Koin starts and cleared in tearDown.
        System.setProperty("cartech.server.url", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val session = AuthSession(app)
        // login returns a token pair, stored through AuthSession before startKoin.
        server.login("09120000001").let { session.saveTokens(it[0], it[1]) }
        startKoin { androidContext(app); modules(appModule, dataModule) }
        repository = KoinJavaComponent.get(CarRepository::class.java)
    }

    @After
    fun tearDown() {
        stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server.stop()
        System.clearProperty("cartech.server.url")
    }

    @Test
    fun revealBookmarkAndReport() = runBlocking {
        val phone = repository.graphQl.getAdContactNumber("102")
        assertTrue(phone.toString(), phone is Resource.Success && (phone.data as String).isNotBlank())
        // The counters are read before the calls, so the checks compare deltas, not absolute
        // values.
        val views = server.adSnapshot("102")["views"].toString().toLong()
        val contacts = server.adSnapshot("102")["contact_clicks"].toString().toLong()
        repository.reportAdContact("102", true)
        repository.reportAdContact("102", false)
        // One call with true and one with false together raise each counter by exactly one.
        assertEquals(views + 1, server.adSnapshot("102")["views"].toString().toLong())
        assertEquals(contacts + 1, server.adSnapshot("102")["contact_clicks"].toString().toLong())

        // The call returns true after saving ad 106.
        val toggled = repository.graphQl.saveAd(ToggleSavedAdInput("106"))
        assertEquals(toggled.toString(), Resource.Success(true), toggled)
        val saved = repository.graphQl.getSavedAds() as Resource.Success
        // Ad 102 is listed along with 106, so it was already saved for this user.
        assertTrue(saved.data.map { it.id }.containsAll(listOf("102", "106")))

        repository.graphQl.reportAd("102", "SCAM", "قیمت و عکس‌ها جعلی است")
        // single also checks that exactly one report was stored.
        assertEquals("SCAM", server.reports().single()["reason"])
    }
}
