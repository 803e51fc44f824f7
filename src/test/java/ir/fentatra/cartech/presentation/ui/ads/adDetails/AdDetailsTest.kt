/*
 * Checks what the ad details screen shows for a published ad, an unpublished one and an
 * installment ad, using AdDetailsTestHost and one StubServer per class. Ads are opened either from
 * a list card or by navigating straight to adDetailsFragment with an ad_id. The checks cover the
 * server's view counter and the list's viewed marks after Back.
 */
package ir.fentatra.cartech.presentation.ui.ads.adDetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** An ad opened from the ads list shows its details, counts the view, and Back marks it viewed. */
@RunWith(RobolectricTestRunner::class)
class AdDetailsTest {
    companion object {
        val server: StubServer = StubServer.start(0).also { System.setProperty("cartech.server.url", it.baseUrl()) }
    }

    private val host = AdDetailsTestHost(server)

    @After fun tearDown() = host.tearDown()

    @Test fun aCardOpensTheAdWithItsDetailsAndBackMarksItViewed() {
        host.launch()
        // The view count is read before opening the ad, so the check below tests a delta of one.
        val views = (server.adSnapshot("101")["views"] as Number).toLong()
        host.openAdFromList("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰")
        assertEquals("A1B2C3", host.text(R.id.ad_details_code))
        assertEquals("فوری", host.text(R.id.details_ad_badge_text))
        assertTrue(host.text(R.id.ad_details_location).contains("ونک"))
        assertEquals("بدون رنگ، بیمه تا آخر سال، لاستیک‌ها نو.", host.text(R.id.ad_details_description))
        // The price may be shown in Persian or Latin digits, and either form passes.
        assertTrue(host.text(R.id.details_ad_condition_paintUpolish_text).startsWith("۶۸۰") || host.text(R.id.details_ad_condition_paintUpolish_text).contains("680"))
        val grid = host.view(R.id.details_ads_extra_condition_title_list) as RecyclerView
        // At least six extra condition rows are expected.
        assertTrue(grid.adapter!!.itemCount >= 6)
        // The slider's adapter holds three pictures for this ad.
        assertEquals(3, (host.view(R.id.details_ad_slider_viewPager) as androidx.viewpager2.widget.ViewPager2).adapter!!.itemCount)
        host.waitUntil { (server.adSnapshot("101")["views"] as Number).toLong() == views + 1 }
        // The ad has a vehicle overview: its card shows the headline.
        assertEquals(View.VISIBLE, host.view(R.id.included_rv_check_list).visibility)
        assertTrue(host.text(R.id.dialog_title).isNotBlank())

        host.activity.onBackPressedDispatcher.onBackPressed()
        // The wait needs the list's view to exist again before reading its adapter.
        host.waitUntil { host.current() !is DetailsAdFragment && host.current().view != null }
        assertEquals(R.id.nav_ads, host.activity.navController.currentDestination?.id)
        // After returning, the list adapter's viewedIds includes ad 101.
        host.waitUntil { "101" in (host.current() as ir.fentatra.cartech.presentation.ui.ads.AdsFragment).getListAdapter().viewedIds }
    }

    @Test fun anAdNoLongerPublishedSaysItIsNotAvailable() {
        // The status is changed before launch. It is put back at the end because the other tests
        // in the class share this server.
        server.setAdStatus("105", "INACTIVE")
        host.launch()
        // The details screen is opened directly by id, without going through the list.
        host.activity.navController.navigate(R.id.adDetailsFragment, androidx.core.os.bundleOf("ad_id" to "105"))
        host.waitUntil { host.current() is DetailsAdFragment && host.view(R.id.details_ad_scroll_view).visibility == View.VISIBLE }
        // The screen still becomes visible, with a toast saying the ad is unavailable.
        assertEquals("این آگهی دیگر در دسترس نیست.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The footer with the actions is hidden for an ad that is no longer published.
        assertEquals(View.GONE, host.view(R.id.details_ad_footer).visibility)
        server.setAdStatus("105", "PUBLISHED")
    }

    @Test fun anInstallmentAdShowsItsInstallmentGridInsteadOfAPrice() {
        host.launch()
        host.activity.navController.navigate(R.id.adDetailsFragment, androidx.core.os.bundleOf("ad_id" to "103"))
        // Waiting on the title shows that ad 103 has loaded.
        host.waitUntil { host.current() is DetailsAdFragment && host.text(R.id.details_ad_title_text) == "کوییک R صفر کیلومتر" }
        // The field that shows the price for other ads holds the installment label here.
        assertEquals("اقساطی", host.text(R.id.details_ad_condition_paintUpolish_text))
        assertEquals(View.GONE, host.view(R.id.details_ad_price_container).visibility)
        assertEquals(View.VISIBLE, host.view(R.id.details_ads_extra_condition_title_and_list_container).visibility)
        // At least five installment rows are expected.
        assertTrue((host.view(R.id.details_ad_installments_list) as RecyclerView).adapter!!.itemCount >= 5)
    }
}
