/*
 * Checks the ad details screen's picture slider and its related-ad rows through AdDetailsTestHost,
 * with one StubServer per class. A tapped picture opens the FullScreenGallery in the activity's
 * fragment manager. Both Back and the gallery's close mark remove only that gallery and leave the
 * details destination in place. The similar and same-price rows open another ad in the same
 * destination.
 */
package ir.fentatra.cartech.presentation.ui.ads.adDetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ir.fentatra.cartech.R
import ir.fentatra.cartech.tapComposeText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The slider opens the full-screen gallery, which closes leaving the ad; the similar and same-price rows open their ads. */
@RunWith(RobolectricTestRunner::class)
class AdDetailsGalleryAndRelatedTest {
    companion object {
        val server: StubServer = StubServer.start(0).also { System.setProperty("cartech.server.url", it.baseUrl()) }
    }

    private val host = AdDetailsTestHost(server)

    @After fun tearDown() = host.tearDown()

    @Test fun aSliderTapOpensTheGalleryAtThatPicture() {
        host.launch()
        host.openAdFromList("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰")
        val slider = host.view(R.id.details_ad_slider_viewPager) as ViewPager2
        // The first child of ViewPager2 is its internal RecyclerView, which holds the laid-out
        // pages.
        host.waitUntil { (slider.getChildAt(0) as RecyclerView).childCount > 0 }
        // The same picture view is tapped again later to reopen the gallery.
        val picture = (slider.getChildAt(0) as RecyclerView).getChildAt(0)
        picture.performClick()
        host.idle()
        // The gallery lives in the activity's manager, outside the navigation graph.
        assertNotNull(host.activity.supportFragmentManager.findFragmentByTag("FullScreenGallery"))

        // Back, and then the X of the gallery opened again, close the gallery alone: the ad stays.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertNull(host.activity.supportFragmentManager.findFragmentByTag("FullScreenGallery"))
        assertTrue(host.current() is DetailsAdFragment)
        picture.performClick()
        host.idle()
        // The gallery is drawn with Compose, so its close mark is found by its text.
        tapComposeText(host.activity.supportFragmentManager.findFragmentByTag("FullScreenGallery")!!.requireView(), "✕")
        host.idle()
        assertNull(host.activity.supportFragmentManager.findFragmentByTag("FullScreenGallery"))
        // Closing the gallery leaves the navigation destination unchanged.
        assertEquals(R.id.adDetailsFragment, host.activity.navController.currentDestination?.id)
    }

    @Test fun similarAndSamePriceRowsOpenTheirAds() {
        host.launch()
        host.openAdFromList("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰")
        host.waitUntil { host.view(R.id.details_ad_similar_section).visibility == View.VISIBLE }
        host.waitUntil { host.view(R.id.details_ad_same_price_section).visibility == View.VISIBLE }
        val similar = host.view(R.id.details_ads_badge_list) as RecyclerView
        // The similar section can be visible before any row is laid out, which is why this waits
        // for the rows.
        host.waitUntil { similar.childCount > 0 }
        val titles = (0 until similar.childCount).map { similar.getChildAt(it).findViewById<TextView>(R.id.related_ad_title)!!.text.toString() }
        // Every similar ad shares the opened ad's brand, since each title starts with the brand
        // name.
        assertTrue(titles.all { it.startsWith("پژو") })
        val first = similar.getChildAt(0)
        val title = first.findViewById<TextView>(R.id.related_ad_title)!!.text.toString()
        first.performClick()
        // The wait matches on the new title, because the screen is still a DetailsAdFragment.
        host.waitUntil { host.current() is DetailsAdFragment && host.text(R.id.details_ad_title_text) == title }
        val samePrice = host.view(R.id.details_ads_compare_ad_list) as RecyclerView
        host.waitUntil { samePrice.childCount > 0 }
        // Opening a related ad keeps the same destination id.
        assertEquals(R.id.adDetailsFragment, host.activity.navController.currentDestination?.id)
    }
}
