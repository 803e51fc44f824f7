/*
 * Walks from an ad's details to its seller's page in the full app. The test launches MainActivity,
 * opens the ad from the ads tab, then taps the seller card. On the seller page it checks the name,
 * the verified badge and the member-since summary. It then checks that share starts a chooser
 * whose text ends with the seller path and the ad's code from the server. Last, the seller's only
 * listed ad opens the details screen again.
 */
package ir.fentatra.cartech.presentation.ui.ads.adDetails

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.presentation.ui.profile.fragments.SellerProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The details' seller card opens the seller page (name, badge, member since, the ad); share, and the ad opens again. */
@RunWith(RobolectricTestRunner::class)
class SellerProfileTest {
    companion object {
        /**
         * The server starts once for the class on a free port. Its base URL is set as a system
         * property before the app is launched.
         */
        val server: StubServer = StubServer.start(0).also { System.setProperty("cartech.server.url", it.baseUrl()) }
    }

    private val host = AdDetailsTestHost(server)

    @After fun tearDown() = host.tearDown()

    @Test fun theSellerCardOpensTheSellerPage() {
        host.launch()
        host.openAdFromList("تویوتا کمری GLX مدل ۲۰۱۸")
        host.view(R.id.details_ads_extra_condition_title).performClick()
        // The seller page counts as loaded only when content_scroll becomes visible, not merely
        // when the fragment is current.
        host.waitUntil { host.current() is SellerProfileFragment && host.view(R.id.content_scroll).visibility == View.VISIBLE }
        assertEquals("نمایشگاه پارس", host.text(R.id.seller_name))
        assertEquals(View.VISIBLE, host.view(R.id.seller_verified_badge).visibility)
        assertTrue(host.text(R.id.seller_summary).startsWith("نمایشگاه · عضو کارتِک از ۱۳۹۷"))

        host.view(R.id.btn_primary_action).performClick()
        lateinit var chooser: Intent
        // nextStartedActivity consumes started intents one per call, so polling keeps the first
        // ACTION_CHOOSER intent that appears.
        host.waitUntil { shadowOf(host.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must contain the seller's name and end with "/seller/" plus the adCode
        // the server holds for ad 102.
        assertTrue(text.contains("نمایشگاه پارس") && text.endsWith("/seller/" + server.adSnapshot("102")["adCode"]))

        val list = host.view(R.id.seller_ads_list) as RecyclerView
        // Exactly one row is expected because this seller has a single ad, the one opened above.
        host.waitUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        host.waitUntil { host.current() is DetailsAdFragment && host.text(R.id.details_ad_title_text) == "تویوتا کمری GLX مدل ۲۰۱۸" }
    }
}
