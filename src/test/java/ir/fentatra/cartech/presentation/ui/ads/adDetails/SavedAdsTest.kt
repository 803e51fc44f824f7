/*
 * Drives the saved ads screen inside the full app. Each test may first log a phone number in on
 * the StubServer, then launches MainActivity through AdDetailsTestHost, navigates straight to
 * savedAdsFragment and polls the views. One account has a single saved ad, and its row opens the
 * details screen. Another account has none and shows the empty footer. A guest gets a sign-in
 * button that opens the login dialog.
 */
package ir.fentatra.cartech.presentation.ui.ads.adDetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.presentation.ui.profile.fragments.SavedAdsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import unnamed.AuthSession

/** The saved ads list (a row opens the ad), its empty view, and the login prompt for a guest. */
@RunWith(RobolectricTestRunner::class)
class SavedAdsTest {
    companion object {
        /**
         * The server starts once for the class on a free port (0). Its base URL goes into the
         * system property before any test launches the app.
         */
        val server: StubServer = StubServer.start(0).also { System.setProperty("cartech.server.url", it.baseUrl()) }
    }

    private val host = AdDetailsTestHost(server)

    /**
     * After each test the host destroys the activity, signs out, stops Koin and drops the database
     * singleton, so the next launch starts fresh.
     */
    @After fun tearDown() = host.tearDown()

    private fun openSaved(phone: String?): SavedAdsFragment {
        // The two tokens from the server's login are saved into AuthSession before launch, so the
        // app starts signed in. With a null phone nothing is saved and the screen runs as a guest.
        phone?.let { server.login(it).let { t -> AuthSession(RuntimeEnvironment.getApplication()).saveTokens(t[0], t[1]) } }
        host.launch()
        host.activity.navController.navigate(R.id.savedAdsFragment)
        host.waitUntil { host.current() is SavedAdsFragment }
        return host.current() as SavedAdsFragment
    }

    @Test fun theSavedAdsListOpensAnAd() {
        openSaved("09120000001")
        val list = host.view(R.id.saved_ads_list) as RecyclerView
        // The list counts as ready only when it is visible and holds exactly the one saved ad of
        // this account.
        host.waitUntil { list.visibility == View.VISIBLE && list.childCount == 1 }
        assertEquals("تویوتا کمری GLX مدل ۲۰۱۸", list.getChildAt(0).findViewById<TextView>(R.id.related_ad_title)!!.text.toString())
        list.getChildAt(0).performClick()
        host.waitUntil { host.current() is DetailsAdFragment && host.text(R.id.details_ad_title_text) == "تویوتا کمری GLX مدل ۲۰۱۸" }
    }

    @Test fun noSavedAdsShowsTheEmptyView() {
        val saved = openSaved("09120000002")
        host.waitUntil { host.view(R.id.saved_ads_footer).visibility == View.VISIBLE }
        assertEquals(saved.getString(R.string.saved_ads_empty), host.text(R.id.saved_ads_empty_text))
        // The retry button stays hidden, which separates the empty state from a failed load in the
        // same footer.
        assertEquals(View.GONE, host.view(R.id.btn_comments_retry).visibility)
    }

    @Test fun aGuestIsAskedToSignIn() {
        val saved = openSaved(null)
        host.waitUntil { host.view(R.id.profile_content).visibility == View.VISIBLE }
        host.view(R.id.btn_my_ads_login).performClick()
        host.idle()
        // The login dialog is looked up in the saved fragment's child manager under the tag
        // LoginDialogFragment.
        assertNotNull(saved.childFragmentManager.findFragmentByTag("LoginDialogFragment"))
    }
}
