package ir.fentatra.cartech.presentation.ui.add_ad.fragments

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.AuthSession
import unnamed.appModule
import unnamed.dataModule

/**
 * The my-ads screens in a plain activity: the stand-in server, the app's own Koin modules, and a
 * navigation host whose start is the my-ads tab and whose other destinations carry the ids the
 * my-ads actions navigate to.
 */
class MyAdsTestHost(phone: String?) {
    val server: StubServer = StubServer.start(0)
    val host = NavHostFragment()
    val nav: NavController

    init {
        System.setProperty("cartech.server.url", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val session = AuthSession(app)
        session.reset()
        if (phone != null) server.login(phone).let { session.saveTokens(it[0], it[1]) }
        startKoin { androidContext(app); modules(appModule, dataModule) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        nav.graph = nav.createGraph(startDestination = MY_ADS) {
            fragment<AddAdFragment>(MY_ADS)
            fragment<DeleteAdFragment>(R.id.ad_lead_list)
            fragment<AdStatsFragment>(R.id.open_stats)
            fragment<UserNotificationsFragment>(R.id.user_notifications)
        }
        idle()
    }

    fun stop() {
        stopKoin()
        // The database singleton belongs to this test's application: the next test opens its own.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server.stop()
        System.clearProperty("cartech.server.url")
    }

    fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(condition: () -> Boolean) = ir.fentatra.cartech.waitUntil(condition)

    companion object {
        const val MY_ADS = 1
    }
}
