/*
 * Drives the ad details screen's actions through AdDetailsTestHost: calling the seller,
 * bookmarking, sharing and reporting, plus saving from the list's long-press options. Signed-in
 * and guest users are compared. One StubServer serves every test in the class, and the host is
 * torn down after each test. Because server state persists between tests, the checks use counter
 * deltas or look for the presence of an id.
 */
package ir.fentatra.cartech.presentation.ui.ads.adDetails

import android.content.Intent
import android.widget.RadioButton
import com.google.android.material.textfield.TextInputEditText
import io.adtrace.sdk.AdTrace
import ir.fentatra.cartech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.AuthSession
import unnamed.FilterBottomSheetFragment

/** From the details screen: call the seller, bookmark (a guest gets the login sheet), share, report. */
@RunWith(RobolectricTestRunner::class)
class AdDetailsActionsTest {
    companion object {
        /**
         * The companion is initialised on first use, when the host field below is built. This sets
         * the URL property before any test runs, and the server stays up for the whole class.
         */
        val server: StubServer = StubServer.start(0).also { System.setProperty("cartech.server.url", it.baseUrl()) }
    }

    /**
     * A new host is built for each test instance, and tearDown disposes of it.
     */
    private val host = AdDetailsTestHost(server)

    @After fun tearDown() = host.tearDown()

    /**
     * The tokens must be saved before host.launch for the screens to start signed in.
     */
    private fun signIn() {
        server.login("09120000001").let { AuthSession(RuntimeEnvironment.getApplication()).saveTokens(it[0], it[1]) }
    }

    @Test fun aSignedInUserCallsTheSellerAndBookmarksTheAd() {
        signIn()
        host.launch()
        // The baseline is taken after launch but before the ad is opened.
        val contacts = (server.adSnapshot("102")["contact_clicks"] as Number).toLong()
        val details = host.openAdFromList("تویوتا کمری GLX مدل ۲۰۱۸")
        // The call button is only tapped once it is enabled.
        host.waitUntil { host.view(R.id.detail_ads_chat_button_textView).isEnabled }

        host.view(R.id.detail_ads_chat_button_textView).performClick()
        lateinit var dial: Intent
        // Each nextStartedActivity call takes one intent off the queue. Intents other than
        // ACTION_DIAL are dropped until the dial intent appears.
        host.waitUntil { shadowOf(host.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL }?.also { dial = it } != null }
        assertTrue(dial.data.toString().startsWith("tel:09"))
        host.waitUntil { (server.adSnapshot("102")["contact_clicks"] as Number).toLong() == contacts + 1 }
        // The tracking library's event list must hold an event carrying this ad's id.
        assertTrue(AdTrace.getTrackedEvents().any { it.eventToken == "6v0zbl" && it.eventParameters["ad_id"] == "102" })

        val save = host.view(R.id.details_ad_condition_carContract_image)
        // The seeded user has this ad among the saved ones: the button says so, and a tap removes it.
        assertEquals(details.getString(R.string.ad_details_unsave), save.contentDescription)
        // The first tap unsaves and the second saves again. This puts the shared server back as it
        // was for the other tests.
        save.performClick()
        host.waitUntil { save.contentDescription == details.getString(R.string.ad_details_save) }
        save.performClick()
        host.waitUntil { save.contentDescription == details.getString(R.string.ad_details_unsave) }
    }

    @Test fun aGuestBookmarkOpensTheLoginSheet() {
        host.launch()
        val details = host.openAdFromList("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰")
        // Tapping the text, not the icon, of the same control also triggers the bookmark.
        host.view(R.id.details_ad_condition_carContract_text).performClick()
        host.idle()
        assertNotNull(details.childFragmentManager.findFragmentByTag("LoginDialogFragment"))
        // The icon still offers to save, so a guest's tap changes nothing.
        assertEquals(details.getString(R.string.ad_details_save), host.view(R.id.details_ad_condition_carContract_image).contentDescription)
    }

    @Test fun shareSendsTheAdsLink() {
        host.launch()
        host.openAdFromList("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰")
        host.view(R.id.details_ad_condition_paintUpolish_image).performClick()
        lateinit var chooser: Intent
        // The share goes out through a chooser, and the actual send intent is its EXTRA_INTENT.
        host.waitUntil { shadowOf(host.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link ends with the ad's code, A1B2C3.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/ads/v/A1B2C3"))
    }

    @Test fun aReportIsStoredAndAScamReportNeedsItsDescription() {
        host.launch()
        val details = host.openAdFromList("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰")
        host.view(R.id.details_ad_floating_action_button).performClick()
        host.idle()
        // The report sheet is hosted by the details screen's parent fragment manager, not its
        // child one.
        val sheet = details.parentFragmentManager.findFragmentByTag("ReportAdBottomSheet") as FilterBottomSheetFragment
        val view = sheet.requireView()
        // This reason is the one that needs a description.
        view.findViewById<RadioButton>(R.id.rb_for_bottom_sheet_dialog_for_report_ad_reason_fake)!!.performClick()
        view.findViewById<android.view.View>(R.id.report_send_button)!!.performClick()
        host.idle()
        assertEquals(details.getString(R.string.report_ad_description_required_error),
            view.findViewById<TextInputEditText>(R.id.report_description_input)!!.error?.toString())
        // No report for ad 101 is stored while the description is missing.
        assertTrue(server.reports().none { it["targetId"] == "101" })

        view.findViewById<TextInputEditText>(R.id.report_description_input)!!.setText("این آگهی کلاهبرداری است و خودرو وجود ندارد")
        view.findViewById<android.view.View>(R.id.report_send_button)!!.performClick()
        // With a description, the stored report carries reason SCAM.
        host.waitUntil { server.reports().any { it["targetId"] == "101" && it["reason"] == "SCAM" } }
    }

    /** A long press on a card opens its options; "save the ad" saves it (signed in) or asks to sign in (guest). */
    private fun saveFromTheList(title: String) {
        // Selecting the ads item in the bottom navigation shows the list.
        host.activity.requireViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_ads
        lateinit var card: android.view.View
        // The wait passes only once a laid-out card with this title exists, and it captures that
        // card.
        host.waitUntil {
            val list = host.current().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_ads)!!
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<android.widget.TextView>(R.id.ad_title)!!.text.toString() == title }?.also { card = it } != null
        }
        card.performLongClick()
        host.idle()
        // The options sheet is attached to the list fragment's child manager.
        val sheet = host.current().childFragmentManager.findFragmentByTag("OptionsBottomSheet") as unnamed.OptionsBottomSheet
        // The save option is found by its tag, not by an id.
        sheet.requireView().findViewWithTag<android.view.View>("save_ad").performClick()
        host.idle()
    }

    @Test fun theListsOptionsSheetSavesTheAd() {
        signIn()
        host.launch()
        saveFromTheList("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰")
        // The ad appears in the saved ids the server holds for the signed-in phone number.
        host.waitUntil { "101" in server.savedAdIds("09120000001") }
    }

    @Test fun aGuestSavingFromTheListGetsTheLoginSheet() {
        host.launch()
        saveFromTheList("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰")
        assertNotNull(host.current().childFragmentManager.findFragmentByTag("LoginDialogFragment"))
    }
}
