/*
 * Deactivates the first ad on page 1 of the my-ads screen through DeleteAdFragment with a chosen
 * reason. It checks the server's stored record and the refreshed pages: page 1 drops from four ads
 * to three, and page 3 shows the ad as inactive. page(n) resolves the pager child tagged f plus n
 * from whichever AddAdFragment is current, so it must be called again after navigation returns.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.fragments

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AdsFragment2

/** Deactivating a published ad with a reason; the server keeps it and the list shows it inactive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAdTest {
    private val h = MyAdsTestHost("09120000001")

    @After fun tearDown() = h.stop()

    @Test fun deactivatingWithAReasonUpdatesTheServerAndTheList() {
        val active = { page(1) }
        // Waits for both the adapter count and laid-out rows, since the row is read next.
        h.waitUntil { active().adsAdapter!!.itemCount == 4 && rows(active()).childCount > 0 }
        val row = rows(active()).getChildAt(0)
        assertEquals("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰", row.findViewById<TextView>(R.id.tv_ad_title)!!.text.toString())
        row.findViewById<View>(R.id.btn_delete)!!.performClick()
        h.idle()

        val delete = h.current() as DeleteAdFragment
        val confirm = delete.requireView().findViewById<View>(R.id.btn_confirm_delete)!!
        // Confirm starts disabled and is expected to stay so until a reason is chosen.
        assertFalse(confirm.isEnabled)
        // All five reasons must be laid out before one is tapped.
        h.waitUntil { delete.requireView().findViewById<RecyclerView>(R.id.rv_reasons)!!.childCount == 5 }
        // The second reason; its text is what the server stores as the reason checked below.
        delete.requireView().findViewById<RecyclerView>(R.id.rv_reasons)!!.getChildAt(1).performClick()
        confirm.performClick()

        // Waits for all three effects together: back on AddAdFragment, one row on page 3 and three
        // items on page 1.
        h.waitUntil { h.current() is AddAdFragment && rows(page(3)).childCount == 1 && page(1).adsAdapter!!.itemCount == 3 }
        // adSnapshot returns the server's stored fields for ad 101, including the reason it kept.
        assertEquals("USER_DEACTIVATED", h.server.adSnapshot("101")["status"])
        assertEquals("از طریق دیگری فروخته شد", h.server.adSnapshot("101")["_deactivateReason"])
        assertEquals("غیرفعال", rows(page(3)).getChildAt(0).findViewById<TextView>(R.id.tv_status)!!.text.toString())
        assertEquals(3, page(1).adsAdapter!!.itemCount)
    }

    /**
     * Throws if a screen other than AddAdFragment is current.
     */
    private fun page(position: Int) =
        (h.current() as AddAdFragment).childFragmentManager.findFragmentByTag("f$position") as AdsFragment2

    private fun rows(page: AdsFragment2) = page.requireView().findViewById<RecyclerView>(R.id.rv_user_ads)!!
}
