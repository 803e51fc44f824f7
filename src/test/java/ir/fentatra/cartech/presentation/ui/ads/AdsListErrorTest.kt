/*
 * Checks that the ads tab recovers from a failed first load. The test briefly starts a StubServer
 * to get a free port, stops it, and points the app at that address, so the first fetch fails and
 * the error text and retry button appear. It then starts a new server on the same port and taps
 * retry, expecting the six seeded ads and a hidden empty view. tearDown tolerates a test that
 * never reached the second start.
 */
package ir.fentatra.cartech.presentation.ui.ads

import android.app.Application
import ir.fentatra.cartech.waitUntil
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.NetworkConfig
import unnamed.appModule
import unnamed.dataModule

/** With the server unreachable the ads tab shows the error and its retry button; retry loads the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsListErrorTest {
    /**
     * Null until the second start, so tearDown's stop is skipped when the test fails earlier.
     */
    private var server: StubServer? = null

    @After fun tearDown() {
        stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server?.stop()
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
    }

    @Test fun unreachableServerShowsTheErrorAndRetryLoadsTheList() {
        // The server's address is known, but nothing answers there yet.
        val first = StubServer.start(0)
        // Kept so the later server listens at the very URL already stored in the property.
        val port = first.port()
        first.stop()
        // The address stays readable after stop, and nothing listens there now, so the fragment's
        // first load fails.
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, first.baseUrl())
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule, dataModule) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = AdsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fun view(id: Int): View = fragment.requireView().findViewById<View>(id)!!

        // The retry button appearing marks that the failed load has been handled; the message is
        // checked after it.
        waitUntil { view(R.id.btn_retry).visibility == View.VISIBLE }
        assertEquals(fragment.getString(R.string.ads_error), (view(R.id.tv_ads_empty) as TextView).text.toString())

        // Reusing the port means the unchanged URL now answers, so retry alone must bring the
        // list.
        server = StubServer.start(port)
        view(R.id.btn_retry).performClick()
        waitUntil { fragment.getListAdapter().snapshot().items.size == 6 }
        assertEquals(View.GONE, view(R.id.empty_state_layout).visibility)
    }
}
