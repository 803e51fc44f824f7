/*
 * Opens news item 6 through MainActivity's intent extras, waits for the article's media pager to
 * be visible with two pages, then clicks the image on the second page. It checks that the
 * FullScreenGallery fragment receives every pager image in order and starts at the tapped index.
 * The companion server and tearDown are set up as in the other news test.
 */
package ir.fentatra.cartech.presentation.ui.news

import android.content.Intent
import ir.fentatra.cartech.waitUntil
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.presentation.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
import unnamed.ImageGalleryFragment

/** The article's media pager shows its images; a tap on a page opens the full-screen gallery at it. */
@RunWith(RobolectricTestRunner::class)
class NewsMediaPagerTest {
    companion object {
        // Up before App starts, so the app's address setting points at it.
        val server: StubServer = StubServer.start(0).also { System.setProperty("cartech.server.url", it.baseUrl()) }
    }

    private var controller: ActivityController<MainActivity>? = null

    @After fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        GlobalContext.stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    @Test fun aTapOnAPageOpensTheGalleryAtIt() {
        // The news_id extra picks the article that has a two-image media pager.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("action", "open_news_detail").putExtra("news_id", "6"))
        val main = controller!!.setup().get()
        waitUntil { main.navController.currentDestination?.id == R.id.newsDetailsFragment }
        val article = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as NewsDetailsFragment
        val pager = article.requireView().findViewById<ViewPager2>(R.id.news_media_pager)!!
        // Polls for both conditions together, since the pager can become visible before its
        // adapter is filled.
        waitUntil { pager.visibility == View.VISIBLE && pager.adapter?.itemCount == 2 }

        // false jumps straight to page 1 without a smooth scroll, so the test does not have to
        // wait for an animation.
        pager.setCurrentItem(1, false)
        // ViewPager2 hosts its pages in an internal RecyclerView, which is its first child.
        val pages = pager.getChildAt(0) as RecyclerView
        // The page's view holder exists only once the RecyclerView has bound position 1.
        waitUntil { pages.findViewHolderForAdapterPosition(1) != null }
        pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.media_image)!!.performClick()
        idle()
        val gallery = main.supportFragmentManager.findFragmentByTag("FullScreenGallery") as ImageGalleryFragment
        val base = server.baseUrl()
        // The full list of images is passed, not just the tapped one; the tap position goes into
        // initial_index, so tapping page 1 gives index 1.
        assertArrayEquals(arrayOf(base + "files/news-6a.jpg", base + "files/news-6b.jpg"), gallery.requireArguments().getStringArray("image_urls"))
        assertEquals(1, gallery.requireArguments().getInt("initial_index"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

}
