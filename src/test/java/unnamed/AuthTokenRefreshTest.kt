package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * The app's GraphQL client from the network module against a small GraphQL server on 127.0.0.1:
 * the stored access token is sent, an expired one is renewed once, a refused renewal signs out,
 * and signing out clears the tokens even when the server fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthTokenRefreshTest {
    private lateinit var server: HttpServer
    private var validToken = "A1"
    private var refuseRefresh = false
    private var refreshCalls = 0
    private val loggedOut = mutableListOf<Any?>()
    private val authHeaders = mutableListOf<String?>()

    private lateinit var session: AuthSession
    private lateinit var repository: GraphQlRepository

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/graphql") { exchange ->
            @Suppress("UNCHECKED_CAST")
            val request = Gson().fromJson(exchange.requestBody.reader().readText(), Map::class.java) as Map<String, Any?>
            val answer: Map<String, Any?> = if (request["operationName"] == "RefreshToken") {
                refreshCalls++
                if (refuseRefresh) {
                    mapOf("data" to null, "errors" to listOf(mapOf("message" to "expired", "extensions" to mapOf("code" to "REFRESH_TOKEN_EXPIRED"))))
                } else {
                    validToken = "A2"
                    mapOf("data" to mapOf("tokens" to mapOf("accessToken" to "A2", "refreshToken" to "R2")))
                }
            } else if (request["operationName"] == "Logout") {
                loggedOut += (request["variables"] as Map<*, *>)["refreshToken"]
                mapOf("data" to null, "errors" to listOf(mapOf("message" to "server error")))
            } else {
                val auth = exchange.requestHeaders.getFirst("Authorization")
                authHeaders += auth
                if (auth == "Bearer $validToken") {
                    mapOf("data" to mapOf("updateLastAction" to true))
                } else {
                    mapOf("data" to null, "errors" to listOf(mapOf("message" to "token expired", "extensions" to mapOf("code" to "TOKEN_EXPIRED"))))
                }
            }
            val bytes = Gson().toJson(answer).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        val app = RuntimeEnvironment.getApplication()
        startKoin { androidContext(app); modules(appModule, dataModule) }
        session = GlobalContext.get().get()
        repository = GlobalContext.get().get<CarLocalRepository>().api
        session.reset()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
    }

    @Test
    fun requestCarriesTheStoredToken() = runBlocking {
        session.saveTokens("A1", "R1")
        assertTrue(repository.updateUserLastTimeAction(0L))
        assertEquals(listOf<String?>("Bearer A1"), authHeaders)
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheRequestRepeated() = runBlocking {
        session.saveTokens("OLD", "R1")
        assertTrue(repository.updateUserLastTimeAction(0L))
        assertEquals(1, refreshCalls)
        assertEquals(listOf<String?>("Bearer OLD", "Bearer A2"), authHeaders)
        assertEquals("A2", session.currentToken())
        assertEquals("R2", session.refreshToken())
    }

    @Test
    fun refusedRefreshEndsTheSession() = runBlocking {
        refuseRefresh = true
        session.saveTokens("OLD", "R1")
        assertFalse(repository.updateUserLastTimeAction(0L))
        assertEquals(1, refreshCalls)
        assertFalse(session.isLoggedIn())
        assertNull(session.refreshToken())
    }

    @Test
    fun logoutClearsTheTokensEvenWhenTheServerFails() = runBlocking {
        session.saveTokens("A1", "R1")
        runCatching { session.logout(repository) }
        assertEquals(listOf<Any?>("R1"), loggedOut)
        assertFalse(session.isLoggedIn())
        assertNull(session.refreshToken())
    }
}
