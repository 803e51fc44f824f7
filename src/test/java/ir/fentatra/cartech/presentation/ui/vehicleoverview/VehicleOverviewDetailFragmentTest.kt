/*
 * Robolectric tests that launch the real MainActivity against StubServer, switch the bottom
 * navigation to the overviews tab, tap a grid entry by its title and inspect the detail screen.
 * They cover header texts, the image pager, spec, equipment, pros, cons, FAQ and intro lists, the
 * comments preview, sharing, and the error and retry path. One server is started in the companion
 * object and its URL set as a system property when the class is first used, before any activity is
 * built; all tests share it. Each test keeps its ActivityController so tearDown can destroy the
 * activity before stopping Koin and dropping the database singleton. Lists are read by forcing
 * measure and layout on them, so RecyclerView children exist without a real screen.
 */
package ir.fentatra.cartech.presentation.ui.vehicleoverview

import android.content.Intent
import ir.fentatra.cartech.waitUntil
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.presentation.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer

/** From the overviews tab, a tapped overview opens its detail with its seeded content. */
@RunWith(RobolectricTestRunner::class)
class VehicleOverviewDetailFragmentTest {
    companion object {
        /**
         * Initialised once when the class is first loaded, so every test uses the same server and
         * the property is set before any activity reads it.
         */
        val server: StubServer = StubServer.start(0).also { System.setProperty("cartech.server.url", it.baseUrl()) }
    }

    private var controller: ActivityController<MainActivity>? = null

    @After fun tearDown() {
        // Safe calls skip teardown of the activity when a test never built one; the activity is
        // destroyed before Koin is stopped.
        controller?.pause()?.stop()?.destroy()
        GlobalContext.stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    /** Starts the program, opens the overviews tab and taps the overview titled [title]. */
    private fun openOverview(title: String): MainActivity {
        val c = Robolectric.buildActivity(MainActivity::class.java)
        // Stored before setup, so tearDown can still destroy the activity if setup or a later step
        // fails.
        controller = c
        val activity = c.setup().get()
        idle()
        activity.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_overviews
        // Polls until the laid-out grid shows the wanted title, since the list arrives from the
        // server.
        waitUntil { gridTitles(activity).contains(title) }
        val grid = activity.findViewById<RecyclerView>(R.id.searchResultRecycler)!!
        // gridTitles maps child i to title i, so this index is also the child to click.
        val index = gridTitles(activity).indexOf(title)
        grid.getChildAt(index).performClick()
        waitUntil { activity.navController.currentDestination?.id == R.id.vehicleOverviewDetailFragment }
        // content_scroll becoming visible is the signal that the detail finished loading.
        waitUntil { activity.findViewById<View>(R.id.content_scroll)?.visibility == View.VISIBLE }
        return activity
    }

    @Test fun aTappedOverviewShowsItsImagesSpecsEquipmentProsConsAndFaq() {
        val activity = openOverview("پژو ۲۰۶ تیپ ۲")
        assertEquals("پژو ۲۰۶ تیپ ۲", activity.text(R.id.overview_title))
        assertEquals("ایران خودرو · هاچبک · تولید داخل", activity.text(R.id.overview_subtitle))
        // Two images: the pager holds both and the dots show.
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.image_pager)!!.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.dots_indicator)!!.visibility)
        waitUntil { activity.findViewById<View>(R.id.faq_section)!!.visibility == View.VISIBLE }
        // Rows are flattened to texts, so the first two entries are the first spec's label and
        // value.
        assertEquals(listOf("موتور", "۱۴۰۰ سی‌سی"), activity.rows(R.id.key_specs_list).take(2))
        // containsAll because the flattened rows mix group headings, labels and values in one
        // list.
        assertTrue(activity.rows(R.id.spec_groups_list).containsAll(listOf("موتور", "حجم", "۱۳۶۰ سی‌سی", "ابعاد", "وزن", "۱۰۲۰ کیلوگرم (بدون سرنشین)")))
        assertTrue(activity.rows(R.id.equipment_list).containsAll(listOf("ایمنی", "ترمز ABS", "کیسه هوا", "دو عدد", "کنترل پایداری")))
        assertEquals(listOf("+ مصرف پایین", "+ قطعات ارزان"), activity.rows(R.id.pros_list))
        assertEquals(listOf("- ایمنی متوسط", "- فضای کم صندوق"), activity.rows(R.id.cons_list))
        assertEquals(listOf("مصرف سوخت پژو ۲۰۶ چقدر است؟", "حدود ۷.۵ لیتر در ۱۰۰ کیلومتر."), activity.rows(R.id.faq_list))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.intro_section)!!.visibility)

        // A tap on the first image opens the full-screen gallery.
        val pager = activity.findViewById<ViewPager2>(R.id.image_pager)!!
        // Forces a layout so the pager's inner RecyclerView has a child for the first page that
        // can be clicked.
        layout(pager)
        ((pager.getChildAt(0) as RecyclerView).getChildAt(0)).performClick()
        idle()
        // The gallery is looked up by the tag it is added with.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("FullScreenGallery"))
    }

    /** The intro's editor.js blocks are the rows of its EditorBlockAdapter; an image block opens the gallery. */
    @Test fun theIntroShowsItsEditorBlocksAsRowsAndAnImageBlockOpensTheGallery() {
        val activity = openOverview("پژو ۲۰۶ تیپ ۲")
        val intro = activity.findViewById<RecyclerView>(R.id.intro_list)!!
        assertEquals(View.VISIBLE, intro.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.intro_text)!!.visibility)
        // header, paragraph, image, paragraph: the adapter's view types 2, 1, 3, 1
        val adapter = intro.adapter!!
        assertEquals(listOf(2, 1, 3, 1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        // The image row has no visible non-empty TextView, so four blocks yield three strings.
        assertEquals(listOf("معرفی پژو ۲۰۶", "پژو ۲۰۶ هاچبکی کوچک و اقتصادی است.", "مصرف سوخت پایین و قطعات در دسترس از مزایای آن است."),
            activity.rows(R.id.intro_list))
        // Child 2 is the image block, view type 3 in the list above.
        intro.getChildAt(2).performClick()
        idle()
        val gallery = activity.supportFragmentManager.findFragmentByTag("FullScreenGallery")!!.requireArguments()
        // Only the tapped image is passed, so its index is 0.
        assertEquals(0, gallery.getInt("initial_index"))
        // The expected URL strips a trailing slash from baseUrl before appending the path, so the
        // two parts join with one slash.
        assertEquals(listOf(server.baseUrl().removeSuffix("/") + "/files/overview-1-2.jpg"), gallery.getStringArray("image_urls")!!.toList())
    }

    @Test fun theCommentsPreviewShowsTheOverviewsCommentsAndOpensThemAll() {
        val activity = openOverview("تویوتا کمری GLX")
        val preview = activity.findViewById<LinearLayout>(R.id.comments_section_list)!!
        assertEquals(activity.getString(R.string.comments_screen_title), activity.text(R.id.comments_section_title))
        // Polls until the preview holds exactly one comment row.
        waitUntil { preview.childCount == 1 }
        // endsWith because the row's flattened texts may hold more than the comment body; the
        // escape is a zero-width non-joiner that must match the seeded text exactly.
        assertTrue(texts(preview).any { it.endsWith("کمری واقعا خودروی بی\u200cدردسری است.") })
        activity.findViewById<View>(R.id.comments_section_open_all)!!.performClick()
        idle()
        assertEquals(R.id.commentsFragment, activity.navController.currentDestination?.id)
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals("VEHICLE_OVERVIEW", args.getString("entityType"))
        // The overview's id is passed as a string argument.
        assertEquals("2", args.getString("entityId"))
    }

    @Test fun shareSendsTheTitleAndLinkAndTheAdsButtonOpensTheAdsList() {
        val activity = openOverview("پژو ۲۰۶ تیپ ۲")
        activity.findViewById<View>(R.id.btn_overview_share)!!.performClick()
        // nextStartedActivity returns the latest intent handed to startActivity and removes it
        // from the shadow's record.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent under EXTRA_INTENT; the text is read from that
        // inner intent.
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is the formatted share line, a blank line, then a link; only the link's start
        // and its slug ending are checked, so whatever lies between is free.
        assertTrue(text.startsWith(activity.getString(R.string.overview_share_text, "پژو ۲۰۶ تیپ ۲") + "\n\nhttps://autoguide.example/car/"))
        assertTrue(text.endsWith("/peugeot-206-type-2"))
        activity.findViewById<View>(R.id.btn_primary_action)!!.performClick()
        idle()
        assertEquals(R.id.nav_ads, activity.navController.currentDestination?.id)
    }

    @Test fun anOverviewTheServerDoesNotHaveShowsTheErrorViewAndRetryAsksAgain() {
        val c = Robolectric.buildActivity(MainActivity::class.java)
        controller = c
        val activity = c.setup().get()
        idle()
        // Navigates straight to the detail with id 99, skipping the grid, so the request goes out
        // for an id the server does not serve.
        activity.navController.navigate(R.id.action_global_vehicleOverviewDetailFragment, Bundle().apply { putInt("overviewId", 99) })
        waitUntil { activity.findViewById<View>(R.id.error_view)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.content_scroll)!!.visibility)
        activity.findViewById<View>(R.id.btn_try_again)!!.performClick()
        // Checked before idling, so the retry must show the loading view synchronously on click.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loading_view)!!.visibility)
        // The second request fails the same way, so the error view returns.
        waitUntil { activity.findViewById<View>(R.id.error_view)!!.visibility == View.VISIBLE }
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The texts of a list's rows, in order. */
    private fun MainActivity.rows(id: Int): List<String> {
        val list = findViewById<RecyclerView>(id)!!
        layout(list)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    /**
     * Only a TextView's own visibility is checked, not its parents'; Button and EditText count
     * too, being TextView subclasses, and views of other kinds yield nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun layout(view: View) {
        // Width fixed at 1080, height at most 20000, so a list measures to its content.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        // The height never drops below 600; a list measured at 0 still gets 600 pixels to place
        // rows in.
        view.layout(0, 0, 1080, maxOf(view.measuredHeight, 600))
    }

    private fun gridTitles(activity: MainActivity): List<String> {
        // Returns empty before the tab's view exists, so the waitUntil around it keeps polling
        // instead of throwing.
        val list = activity.findViewById<RecyclerView>(R.id.searchResultRecycler) ?: return emptyList()
        layout(list)
        // The non-null assertion requires every grid child to carry a tvOverviewTitle.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvOverviewTitle)!!.text.toString() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

}
