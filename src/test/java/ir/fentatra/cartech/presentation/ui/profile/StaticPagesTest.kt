/*
 * Robolectric tests that host the profile tab in a bare NavHostFragment inside a plain
 * AppCompatActivity, open static pages by tapping menu rows by their visible title, and check the
 * blocks each page loads from StubServer. setUp starts the server on a free port, publishes its
 * URL as a system property, starts Koin with the app's modules, then navigates to the profile
 * destination. tearDown undoes that work: it stops Koin, drops the database singleton, stops the
 * server and clears the property. The retry test restarts the server on the port it had, so the
 * URL the app already holds still answers.
 */
package ir.fentatra.cartech.presentation.ui.profile

import android.app.Application
import ir.fentatra.cartech.waitUntil
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.appModule
import unnamed.dataModule

/** The profile menu's static pages (editor.js) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StaticPagesTest {
    private lateinit var server: StubServer
    private lateinit var host: NavHostFragment

    @Before fun setUp() {
        // Port 0 lets the server choose a free port, so baseUrl is only known after start.
        server = StubServer.start(0)
        System.setProperty("cartech.server.url", server.baseUrl())
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule, dataModule) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        // commitNow attaches the host at once, so its navController can be used on the next line;
        // being primary navigation fragment lets page() reach the shown destination.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(R.xml.main_graph)
        host.navController.navigate(R.id.navigation_profile)
        // Runs the queued main-looper work so the profile fragment's view exists before any test
        // reads it.
        idle()
    }

    @After fun tearDown() {
        stopKoin()
        // Closing and nulling the singleton makes the next test open its own database.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server.stop()
        System.clearProperty("cartech.server.url")
    }

    @Test fun thePrivacyPolicyShowsItsBlocks() {
        menuRow("سیاست‌نامه حریم خصوصی").performClick()
        idle()
        assertEquals(R.id.privacyPolicyFragment, host.navController.currentDestination?.id)
        // Loading is asynchronous, so the test polls until the list holds the three blocks served
        // for this page.
        waitUntil { blocks().childCount == 3 }
        assertEquals("حریم خصوصی", (blocks().getChildAt(0) as TextView).text.toString())
    }

    @Test fun aboutUsShowsItsBlocks() {
        menuRow("درباره ما").performClick()
        idle()
        assertEquals(R.id.aboutUsFragment, host.navController.currentDestination?.id)
        waitUntil { blocks().childCount == 2 }
        assertEquals("درباره ما", (blocks().getChildAt(0) as TextView).text.toString())
    }

    @Test fun theTermsComeBackWithRetryAfterAFailedLoad() {
        // Kept so the restarted server listens where the app already points.
        val port = server.port()
        server.stop()
        menuRow("شرایط و قوانین").performClick()
        idle()
        assertEquals(R.id.termsAndConditionFragment, host.navController.currentDestination?.id)
        waitUntil { page().findViewById<View>(R.id.container_error)!!.visibility == View.VISIBLE }

        // Same port as before, so the retry reaches a live server without changing the property.
        server = StubServer.start(port)
        page().findViewById<View>(R.id.btn_try_again)!!.performClick()
        waitUntil { blocks().childCount == 3 }
        // Index 1 is the second block; the heading is at index 0.
        assertEquals("ثبت آگهی خلاف واقع ممنوع است.", (blocks().getChildAt(1) as TextView).text.toString())
        assertEquals(View.GONE, page().findViewById<View>(R.id.container_error)!!.visibility)
    }

    /**
     * The destination fragment currently shown by the nav host; throws if none is shown or it has
     * no view.
     */
    private fun page() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun blocks() = page().findViewById<RecyclerView>(R.id.description_list)!!

    private fun menuRow(title: String): View {
        // Scans each row of the menu in order and takes the first whose title equals the text
        // exactly; first throws NoSuchElementException if no row matches, and the inner
        // profile_menu_row view is returned because that is the view being clicked.
        val menu = page().findViewById<android.widget.LinearLayout>(R.id.profile_menu_list)!!
        return (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.tv_menu_title).text.toString() == title }
            .requireViewById(R.id.profile_menu_row)
    }

    /**
     * Drains the paused main looper so clicks and navigation take effect synchronously.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

}
