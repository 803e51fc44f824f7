/*
 * Checks the my-ads screen for a signed-in user and for a guest, each test building its own
 * MyAdsTestHost. For the user, page 0 lists six ads, page 1 four, page 2 two, and page 3 shows its
 * empty view. Selecting tab 2 lays out its rows, and the first row shows the payment status and
 * payment section. For a guest, the guest view shows, the profile content hides, and the server
 * never receives getUserAds.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.fragments

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import ir.fentatra.cartech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AdsFragment2

/** The my-ads tab lists the signed-in user's ads per status tab; a guest sees the sign-in view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyAdsListTest {
    /**
     * Nullable, so tearDown stops only a host that a test actually built.
     */
    private var host: MyAdsTestHost? = null

    @After fun tearDown() { host?.stop() }

    @Test fun aSignedInUserSeesTheirAdsInEachTab() {
        // Stored right away, so tearDown still stops it if a later assertion fails.
        val h = MyAdsTestHost("09120000001").also { host = it }
        val screen = h.current() as AddAdFragment
        // Pages that are not showing are checked through adapter counts; rows are read only after
        // their tab is selected.
        h.waitUntil { page(screen, 0).adsAdapter!!.itemCount == 6 }

        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.my_ads_guest)!!.visibility)
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        // The four tab titles in order; page index n matches tab n.
        assertEquals(listOf("همه", "فعال", "درحال بررسی", "غیرفعال"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Active: the published ones; in review: the one awaiting payment and the expired one.
        assertEquals(4, page(screen, 1).adsAdapter!!.itemCount)
        // Titles come from the adapter's currentList, so they need no laid-out rows.
        assertEquals(listOf("پراید ۱۳۱ SE", "تویوتا کرولا XLI"), titles(page(screen, 2)))
        assertEquals(View.VISIBLE, page(screen, 3).requireView().findViewById<View>(R.id.user_ads_empty)!!.visibility)
        assertEquals("موردی یافت نشد", page(screen, 3).requireView().findViewById<TextView>(R.id.tv_user_ads_empty_title)!!.text.toString())

        // Selecting tab 2 shows its page, so its RecyclerView lays out the two rows read next.
        tabs.getTabAt(2)!!.select()
        h.waitUntil { rows(page(screen, 2)).childCount == 2 }
        val payRow = rows(page(screen, 2)).getChildAt(0)
        assertEquals("نیاز به پرداخت", payRow.findViewById<TextView>(R.id.tv_status)!!.text.toString())
        // The row awaiting payment also shows its payment section.
        assertEquals(View.VISIBLE, payRow.findViewById<View>(R.id.layout_payment)!!.visibility)
    }

    @Test fun aGuestSeesTheSignInView() {
        val h = MyAdsTestHost(null).also { host = it }
        val view = h.current().requireView()
        h.waitUntil { view.findViewById<View>(R.id.my_ads_guest)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.profile_content)!!.visibility)
        // A count of zero shows the guest path never asked the server for the user's ads.
        assertEquals(0, h.server.operations().count { it == "getUserAds" })
    }

    private fun page(screen: AddAdFragment, position: Int) =
        screen.childFragmentManager.findFragmentByTag("f$position") as AdsFragment2

    private fun rows(page: AdsFragment2) = page.requireView().findViewById<RecyclerView>(R.id.rv_user_ads)!!

    private fun titles(page: AdsFragment2) = page.adsAdapter!!.currentList.map { it.title }
}
