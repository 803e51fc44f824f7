/*
 * Each test gets a new server, a Koin context from the app's modules, and a session reset and then
 * filled with tokens from server.login, so every test starts logged in. The repository under test
 * is the GraphQlRepository that CarLocalRepository exposes as api. Assertions compare
 * server.operations(), the exact order of operations the server received, with the calls expected.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.remote.models.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * The app's own modules (app + data) against the stand-in server: the stored access
 * token is sent, an expired one is renewed once, a refused renewal signs out, and signing out
 * clears the tokens even when the server can't be reached; the start's calls and a profile-image
 * upload get their answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthTokenRefreshTest {
    private lateinit var server: StubServer
    /**
     * Tracks whether the server is still up, since the logout test stops it itself and tearDown
     * must not stop it a second time.
     */
    private var serverRunning = false
    private lateinit var session: AuthSession
    private lateinit var repository: GraphQlRepository

    @Before
    fun setUp() {
        server = StubServer.start(0)
        serverRunning = true
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.baseUrl())
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule, dataModule) }
        session = GlobalContext.get().get()
        repository = GlobalContext.get().get<CarLocalRepository>().api
        // The stored session is cleared before the fresh pair is saved.
        session.reset()
        val (access, refresh) = server.login("09120000001")
        session.saveTokens(access, refresh)
    }

    @After
    fun tearDown() {
        stopKoin()
        if (serverRunning) server.stop()
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
    }

    @Test
    fun requestCarriesTheStoredToken() = runBlocking {
        assertTrue(repository.updateUserLastTimeAction(0L))
        // The list holds only this call, so the login in setUp leaves no entry in it.
        assertEquals(listOf("UpdateUserLastTimeAction"), server.operations())
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheRequestRepeated() = runBlocking {
        val expired = session.currentToken()
        server.expireAccessTokens()
        assertTrue(repository.updateUserLastTimeAction(0L))
        // Trace: the first call is refused as expired, one RefreshToken renews it, and the call is
        // sent again, giving three entries.
        assertEquals(listOf("UpdateUserLastTimeAction", "RefreshToken", "UpdateUserLastTimeAction"), server.operations())
        assertNotEquals(expired, session.currentToken())
        assertTrue(session.isLoggedIn())
    }

    @Test
    fun refusedRefreshEndsTheSession() = runBlocking {
        server.expireAccessTokens()
        server.expireRefreshTokens()
        // With both tokens refused the call returns false rather than throwing.
        assertFalse(repository.updateUserLastTimeAction(0L))
        // No repeat follows the refused refresh, so the list stops at two entries.
        assertEquals(listOf("UpdateUserLastTimeAction", "RefreshToken"), server.operations())
        assertFalse(session.isLoggedIn())
        assertNull(session.refreshToken())
    }

    @Test
    fun logoutClearsTheTokensEvenWhenTheServerIsDown() = runBlocking {
        server.stop()
        serverRunning = false
        // runCatching absorbs the failure from the stopped server; only local state is checked
        // afterwards.
        runCatching { session.logout(repository) }
        assertFalse(session.isLoggedIn())
        assertNull(session.refreshToken())
    }

    @Test
    fun theStartCallsGetTheirAnswers() = runBlocking {
        val version = repository.checkVersion()
        // The Resource's text is the failure message, so a wrong answer is shown in the report.
        assertTrue(version.toString(), version is Resource.Success && version.data.data?.status != null)
        assertTrue(repository.getBaseConfigs() is Resource.Success)
        val lookups = repository.getSyncVersions(SyncVersions())
        assertTrue(lookups.toString(), lookups is Resource.Success && !lookups.data.brands.isNullOrEmpty())
        assertTrue(repository.syncFcmToken("local-token", GraphQlRepository.APP_VERSION))
    }

    @Test
    fun profileImageUploadReturnsItsUrl() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Built by hand with the same API, database and session; the third argument comes from
        // Koin.
        val cars = CarRepository(repository, AppDatabase.getInstance(app), GlobalContext.get().get(), session)
        val url = cars.uploadProfileImage(byteArrayOf(1, 2, 3), "profile.webp", "image/webp").getOrThrow()
        // Checked against baseUrl with files/ appended directly, so baseUrl is expected to end in
        // a slash.
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"))
    }
}
