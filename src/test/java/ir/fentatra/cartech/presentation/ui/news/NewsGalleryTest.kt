/*
 * Starts MainActivity through an intent that opens news item 1, waits for the details destination,
 * then clicks the image block of the article. It checks that the FullScreenGallery fragment opens
 * with that single image URL at index 0. It also checks that the gallery's close mark, and later
 * Back, remove only the gallery while the navigation destination stays on the article. The
 * companion server is started once for the whole class, before the app starts; tearDown destroys
 * the activity and clears Koin and the database instance between tests.
 */
package ir.fentatra.cartech.presentation.ui.news

import android.content.Intent
import ir.fentatra.cartech.tapComposeText
import ir.fentatra.cartech.waitUntil
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.presentation.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
import unnamed.ImageGalleryFragment

/** An image block of an article opens the full-screen gallery, from the program's start; closing it leaves the article. */
@RunWith(RobolectricTestRunner::class)
class NewsGalleryTest {
    companion object {
        // Up before App starts, so the app's address setting points at it.
        val server: StubServer = StubServer.start(0).also { System.setProperty("cartech.server.url", it.baseUrl()) }
    }

    /**
     * Nullable so tearDown can skip destroying the activity if the test failed before building it.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Takes the activity through pause, stop and destroy before stopping Koin, since the
     * activity's components may still use Koin objects while they shut down.
     */
    @After fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        GlobalContext.stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    @Test fun anImageBlockOpensTheGalleryAtIt() {
        // The action and news_id extras make MainActivity navigate straight to this article.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("action", "open_news_detail").putExtra("news_id", "1"))
        val main = controller!!.setup().get()
        waitUntil { main.navController.currentDestination?.id == R.id.newsDetailsFragment }
        // The details fragment is the primary navigation fragment inside the NavHostFragment's
        // child manager, not in the activity's own manager.
        val article = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as NewsDetailsFragment
        val blocks = article.requireView().findViewById<RecyclerView>(R.id.news_blocks)!!
        // Waits until four block rows are laid out; the image block is expected at index 3.
        waitUntil { blocks.childCount == 4 }

        val image = blocks.getChildAt(3).findViewById<android.view.View>(R.id.block_image)!!
        image.performClick()
        idle()
        val gallery = main.supportFragmentManager.findFragmentByTag("FullScreenGallery") as ImageGalleryFragment
        // The gallery receives absolute URLs made from the server base and the file path, with
        // only this block's image in the array.
        assertArrayEquals(arrayOf(server.baseUrl() + "files/news-1b.jpg"), gallery.requireArguments().getStringArray("image_urls"))
        assertEquals(0, gallery.requireArguments().getInt("initial_index"))

        // Its X, and then Back on it opened again, close the gallery alone: the article stays.
        tapComposeText(gallery.requireView(), "✕")
        idle()
        // The gallery must be gone from the activity's fragment manager while the destination
        // remains the article.
        assertNull(main.supportFragmentManager.findFragmentByTag("FullScreenGallery"))
        assertEquals(R.id.newsDetailsFragment, main.navController.currentDestination?.id)
        image.performClick()
        idle()
        // Back is dispatched to the activity; the gallery must consume it so that the navigation
        // stack is not popped.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("FullScreenGallery"))
        assertEquals(R.id.newsDetailsFragment, main.navController.currentDestination?.id)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

}
