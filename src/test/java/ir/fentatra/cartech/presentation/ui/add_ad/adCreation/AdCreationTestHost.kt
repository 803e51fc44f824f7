package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import ir.fentatra.cartech.data.local.database.AppDatabase
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
import unnamed.AuthSession
import unnamed.PreferenceKeys
import unnamed.ReEngagementPrefs

/**
 * The ad wizard from the program's start (App, with its Koin modules) against the stand-in server,
 * the user signed in. The server is up before App starts (a static of the test class).
 */
class AdCreationTestHost(val server: StubServer, val phone: String? = "09121112233") {
    init {
        val app = RuntimeEnvironment.getApplication()
        // FileProvider keeps each authority's roots in a static: this test's data directory is new.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val session = AuthSession(app)
        session.reset()
        if (phone != null) {
            server.login(phone).let { session.saveTokens(it[0], it[1]) }
            ReEngagementPrefs.getInstance(app).put(PreferenceKeys.PHONE_NUMBER, phone)
        }
    }

    fun launch(configure: Intent.() -> Unit): ActivityController<AdCreationActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), AdCreationActivity::class.java).apply(configure)
        val controller = Robolectric.buildActivity(AdCreationActivity::class.java, intent).setup()
        idle()
        return controller
    }

    fun stop() {
        stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    companion object {
        fun startServer(): StubServer = StubServer.start(0).also { System.setProperty("cartech.server.url", it.baseUrl()) }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(condition: () -> Boolean) = ir.fentatra.cartech.waitUntil(condition)
}
