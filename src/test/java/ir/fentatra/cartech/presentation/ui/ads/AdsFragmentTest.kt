/*
 * Exercises AdsFragment, attached directly to an activity, against a StubServer that serves six
 * visible seeded ads. setUp starts the server on a free port and puts its base URL in a JVM-wide
 * system property. It then starts Koin with the app and data modules and commits the fragment.
 * Every test first waits for the six titles, then drives the list by fragment results, the refresh
 * listener, scrolling, the vehicle cards, filter chips or the view model's filter state. tearDown
 * undoes each of these in reverse: Koin, the database singleton, the server and the property.
 */
package ir.fentatra.cartech.presentation.ui.ads

import android.app.Application
import ir.fentatra.cartech.waitUntil
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.local.models.FilterState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import unnamed.NetworkConfig
import unnamed.appModule
import unnamed.dataModule

/** The ads tab lists the stand-in server's seeded ads, by vehicle type, with its empty view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsFragmentTest {
    private lateinit var server: StubServer
    private lateinit var fragment: AdsFragment

    @Before fun setUp() {
        server = StubServer.start(0)
        // Set before Koin starts and the fragment is created, so anything built during them can
        // read this server's URL.
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.baseUrl())
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule, dataModule) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = AdsFragment()
        // commitNow makes the view available to requireView() immediately.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @After fun tearDown() {
        stopKoin()
        // The database is one per process: the next test opens its own.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server.stop()
        // System properties outlive the test, so it is removed to keep the next test from seeing a
        // closed server.
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
    }

    private fun view(id: Int): View = fragment.requireView().findViewById<View>(id)!!

    /** The titles of the loaded cards, in order. */
    private fun titles(): List<String> = fragment.getListAdapter().snapshot().items.map { it.title }

    /**
     * Reads the bound row on screen, while titles() reads the adapter's snapshot. This checks that
     * the newest ad is actually drawn first.
     */
    private fun firstCardTitle(): String =
        (view(R.id.rv_ads) as RecyclerView).getChildAt(0).findViewById<TextView>(R.id.ad_title)!!.text.toString()

    /**
     * Six is the seeded count of ads the list shows. With any items loaded, the empty view stays
     * gone.
     */
    @Test fun listShowsTheSeededCarAdsNewestFirst() {
        waitUntil { titles().size == 6 }
        assertEquals("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰", firstCardTitle())
        assertTrue("تویوتا کمری GLX مدل ۲۰۱۸" in titles())
        assertEquals(View.GONE, view(R.id.empty_state_layout).visibility)
    }

    /**
     * The fragment result reports ad "101", which is expected to dim only row 0 to alpha 0.5 while
     * row 1 keeps full alpha.
     */
    @Test fun viewedAdIsDimmedAndCardsShowThumbnails() {
        waitUntil { titles().size == 6 }
        val list = view(R.id.rv_ads) as RecyclerView
        assertTrue(list.getChildAt(0).findViewById<ImageView>(R.id.ad_thumbnail)!!.drawable != null)
        // Back from the first ad's details, as the details screen reports it.
        fragment.parentFragmentManager.setFragmentResult("request_viewed_ad", bundleOf("viewedAdId" to "101"))
        waitUntil { list.getChildAt(0).alpha == 0.5f }
        assertEquals(1f, list.getChildAt(1).alpha)
    }

    @Test fun pullToRefreshShowsANewlyPublishedAdAndTheButtonGoesBackToTop() {
        waitUntil { titles().size == 6 }
        // Makes ad "111" visible on the server, so a reload should bring seven ads.
        server.setAdStatus("111", "PUBLISHED")
        // The user's pull on the list (the layout's refresh listener).
        val swipe = view(R.id.swipe_refresh) as SwipeRefreshLayout
        // Reads the private listener by reflection because the layout has no public way to fire a
        // refresh. isRefreshing is set first, as a real pull would, so the wait can see the
        // fragment clear it once loading ends.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        swipe.isRefreshing = true
        listener.onRefresh()
        waitUntil { titles().size == 7 && !swipe.isRefreshing }
        assertTrue("پراید ۱۳۱ SE" in titles())

        val list = view(R.id.rv_ads) as RecyclerView
        // Jumps to the last of the seven rows and waits until the first visible row is past index
        // 2.
        list.scrollToPosition(6)
        waitUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 2 }
        // A one-pixel scroll, so scroll listeners see a real downward move after the jump before
        // the button is expected.
        list.scrollBy(0, 1)
        waitUntil { view(R.id.fab_scroll_top).isShown }
        view(R.id.fab_scroll_top).performClick()
        waitUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
    }

    /**
     * Only the two motorcycle ads remain after the third vehicle card is chosen.
     */
    @Test fun motorcycleCardListsMotorcycles() {
        waitUntil { titles().size == 6 }
        view(R.id.card_vehicle_third).performClick()
        waitUntil { titles() == listOf("موتور هوندا CG 125 مدل ۱۴۰۱", "یاماها NMAX صفر") }
    }

    /**
     * Matches by prefix because a chip with a value appends ": value" to its label. first() throws
     * if no chip matches.
     */
    private fun chip(prefix: String): Chip {
        val group = view(R.id.chip_group_filters) as ChipGroup
        return (0 until group.childCount).map { group.getChildAt(it) as Chip }.first { it.text.startsWith(prefix) }
    }

    @Test fun saleTypeChipNarrowsTheListAndItsCloseIconClearsIt() {
        // Waits for all eight chips as well, so chip() finds the sale-type one.
        waitUntil { titles().size == 6 && (view(R.id.chip_group_filters) as ChipGroup).childCount == 8 }
        chip("نوع فروش").performClick()
        // The dialog is shown through a fragment transaction, so the looper runs first to make its
        // view exist.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("SaleTypeQuickSelectionDialog") as DialogFragment
        dialog.requireView().findViewById<CheckBox>(R.id.sale_type_installment)!!.isChecked = true
        dialog.requireView().findViewById<View>(R.id.sale_type_apply)!!.performClick()
        waitUntil { titles() == listOf("کوییک R صفر کیلومتر") }
        val saleChip = chip("نوع فروش")
        assertEquals("نوع فروش: اقساطی", saleChip.text.toString())
        assertTrue(saleChip.isCloseIconVisible)
        // The close icon clears only this filter: the list returns to six and the icon hides.
        saleChip.performCloseIconClick()
        waitUntil { titles().size == 6 && !chip("نوع فروش").isCloseIconVisible }
    }

    @Test fun filterWithNoMatchShowsTheEmptyView() {
        waitUntil { titles().size == 6 }
        // Sets a minimum price that no seeded ad reaches, directly on the view model's filter
        // flow, bypassing the chips.
        fragment.getViewModel().filters.firstFilter.value = FilterState(fromPrice = 50_000_000_000L)
        waitUntil { view(R.id.empty_state_layout).visibility == View.VISIBLE }
        assertEquals(fragment.getString(R.string.ads_empty), (view(R.id.tv_ads_empty) as TextView).text.toString())
        // The adapter itself is empty, not just the view hidden.
        assertEquals(0, (view(R.id.rv_ads) as RecyclerView).adapter!!.itemCount)
    }
}
