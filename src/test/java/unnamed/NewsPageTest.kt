/*
 * Drives the news screens in a Robolectric activity as a user would, against a server started for
 * each test, with Koin and Room behind them. setUp starts the server, puts its address in a system
 * property, starts Koin, hosts a NavHostFragment whose graph is built in code and waits for the
 * feed's first items; tearDown undoes each of these steps. Tests reach the screen on show through
 * the host's primary navigation fragment, wait for asynchronous loads with waitUntil, and check
 * results both in the views and through the Room DAOs.
 */
package unnamed

import android.app.Application
import ir.fentatra.cartech.waitUntil
import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TableLayout
import android.widget.TableRow
import androidx.core.os.bundleOf
import ir.fentatra.cartech.presentation.ui.utils.FullScreenVideoPlayerActivity
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.presentation.ui.news.NewsDetailsFragment
import ir.fentatra.cartech.presentation.ui.news.FavoritesListNewsFragment
import ir.fentatra.cartech.presentation.ui.news.SearchNewsFragment
import ir.fentatra.cartech.presentation.ui.comments.CommentsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast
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

/** The news page and the article against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsPageTest {
    private lateinit var server: StubServer
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment
    private lateinit var activity: AppCompatActivity

    @Before fun setUp() {
        server = StubServer.start(0)
        // Set before Koin and the activity start and cleared in tearDown, so it names only the
        // running test's server.
        System.setProperty("cartech.server.url", server.baseUrl())
        // tearDown stops this global Koin context; starting Koin while one is still running would
        // fail.
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule, dataModule) }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        // commitNow attaches the host at once so navController is usable on the next line; as
        // primary navigation fragment it takes system Back, and its own child manager's primary
        // fragment is the current destination, which page() and article() rely on.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        // NEWS_PAGE and FAVORITES are plain ids for destinations built here; no arguments are
        // declared, so bundles given to navigate reach the fragments as they are.
        nav.graph = nav.createGraph(startDestination = NEWS_PAGE) {
            fragment<VisitedNewsFragment>(NEWS_PAGE)
            fragment<NewsDetailsFragment>(R.id.newsDetailsFragment)
            fragment<CommentsFragment>(R.id.commentsFragment)
            fragment<FavoritesListNewsFragment>(FAVORITES)
            fragment<SearchNewsFragment>(R.id.searchNewsFragment)
        }
        // Each test starts with the feed's first items loaded.
        waitUntil { titles().isNotEmpty() }
    }

    @After fun tearDown() {
        // The static database is closed and cleared so the next test does not get this one's
        // instance.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        stopKoin()
        System.clearProperty("cartech.server.url")
        server.stop()
    }

    @Test fun theFeedShowsTheNewestNewsAndATapOpensTheArticle() {
        // Index 5 needs at least six loaded items; the first row on screen is the news with id 11,
        // which the tap passes as newsId.
        assertEquals("طرح جدید فروش فوق‌العاده", titles()[5])
        assertEquals("راهنمای خرید خودروی دست دوم", rowTitle(0))
        assertTrue("خبر آرشیوی منتشر نشده" !in titles())

        list().getChildAt(0).performClick()
        // Runs the fragment work posted by the navigation before the destination is read.
        idle()
        assertEquals(R.id.newsDetailsFragment, nav.currentDestination?.id)
        assertEquals(11, nav.currentBackStackEntry?.arguments?.getInt("newsId"))
    }

    @Test fun aCategoryChipNarrowsTheList() {
        // The chips arrive asynchronously, so their count is awaited first.
        waitUntil { chips().size == 5 }
        assertEquals(listOf("همه", "اخبار خودرو", "بازار خودرو", "معرفی و بررسی", "موتورسیکلت"), chips().map { it.text.toString() })

        chips().first { it.text == "موتورسیکلت" }.performClick()
        // The click reloads the list; it is awaited until only that category's two titles remain.
        waitUntil { titles() == listOf("قوانین جدید شماره‌گذاری موتورسیکلت", "نکات نگهداری موتورسیکلت در زمستان") }
        assertTrue(chips().first { it.text == "موتورسیکلت" }.isChecked)
    }

    @Test fun aSearchWithNoMatchShowsTheEmptyView() {
        val box = page().requireView().findViewById<AppCompatEditText>(R.id.et_search)!!
        box.setText("کمری")
        // onEditorAction runs the field's editor action listener as the keyboard's search key
        // would; a match is checked first so the empty case below is known to come from a real
        // search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { titles() == listOf("بررسی ویدیویی تویوتا کمری") }

        box.setText("هواپیما")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { page().requireView().findViewById<TextView>(R.id.tv_news_empty)!!.visibility == View.VISIBLE }
        assertEquals("خبری یافت نشد", page().requireView().findViewById<TextView>(R.id.tv_news_empty)!!.text.toString())
        assertEquals(View.INVISIBLE, list().visibility)
    }

    @Test fun readingAnArticleMarksItVisitedInRoomAndInTheList() {
        list().getChildAt(0).performClick()
        waitUntil { article().binding!!.newsTitle.text.toString() == "راهنمای خرید خودروی دست دوم" }
        // Block 1 is a list: blockText joins its TextViews with newlines.
        assertEquals("پیش از خرید خودروی کارکرده این موارد را بررسی کنید.", blockText(0))
        assertEquals("• کارشناسی بدنه\n• سوابق بیمه\n• خلافی", blockText(1))

        article().binding!!.btnBack.performClick()
        // rowText gives an empty string while the visited label is hidden, so this waits for it to
        // appear.
        waitUntil { nav.currentDestination?.id == NEWS_PAGE && rowText(0, R.id.news_visited) == "خوانده شده" }
        // Room keeps the id as the string "11" though it travels as an Int; first() takes the
        // flow's first value.
        assertTrue(runBlocking { database().getVisitedNewsDao().invokeExistsById("11").first() })
        assertEquals(View.GONE, list().getChildAt(1).findViewById<View>(R.id.news_visited)!!.visibility)
    }

    @Test fun savingAFavouriteStoresItInRoom() {
        list().getChildAt(1).performClick()
        waitUntil { article().binding!!.newsTitle.text.toString() == "مقایسه پژو ۲۰۷ و کوییک" }

        article().binding!!.btnFavorite.performClick()
        // Row 1 is the news with id 9; the wait ends only when it is the one favourite saved.
        waitUntil { runBlocking { database().getNewsDao().getAllNews().first() }.map { it.id } == listOf("9") }
        assertEquals("مقایسه پژو ۲۰۷ و کوییک", runBlocking { database().getNewsDao().getAllNews().first() }.single().title)
    }

    @Test fun theFavouritesListShowsTheSavedNewsNewestFirst() {
        // Saves row 1 (id 9), then row 0 (id 11), each round waiting for the save and, after Back,
        // for the page's rows to be laid out again, because getChildAt needs them.
        for (row in listOf(1, 0)) {
            list().getChildAt(row).performClick()
            waitUntil { article().newsDetails != null }
            article().binding!!.btnFavorite.performClick()
            waitUntil { runBlocking { database().getNewsDao().getAllNews().first() }.any { it.id == article().newsId.toString() } }
            article().binding!!.btnBack.performClick()
            waitUntil { nav.currentDestination?.id == NEWS_PAGE && list().childCount > 1 }
            Thread.sleep(5) // the second one is saved later
        }
        nav.navigate(FAVORITES)
        idle()
        val favorites = host.childFragmentManager.primaryNavigationFragment as FavoritesListNewsFragment
        val rows = favorites.requireView().findViewById<RecyclerView>(R.id.recycler_favorites_list_news)!!
        waitUntil { rows.childCount == 2 }
        // Newest first: id 11, saved second, leads, and id 9 is row 1, which the tap below opens.
        assertEquals(listOf("راهنمای خرید خودروی دست دوم", "مقایسه پژو ۲۰۷ و کوییک"),
            (0 until 2).map { rows.getChildAt(it).findViewById<TextView>(R.id.news_title)!!.text.toString() })

        rows.getChildAt(1).performClick()
        idle()
        assertEquals(9, nav.currentBackStackEntry?.arguments?.getInt("newsId"))
    }

    @Test fun theSearchScreenFindsNewsAndShowsTheEmptyView() {
        // The header opens the separate search screen, whose query field has the id price_value.
        page().requireView().findViewById<View>(R.id.news_search_header)!!.performClick()
        idle()
        val search = host.childFragmentManager.primaryNavigationFragment as SearchNewsFragment
        val box = search.requireView().findViewById<AppCompatEditText>(R.id.price_value)!!
        val results = search.requireView().findViewById<RecyclerView>(R.id.search_news_list)!!
        box.setText("کمری")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { results.childCount == 1 && results.getChildAt(0).findViewById<TextView>(R.id.news_title)!!.text == "بررسی ویدیویی تویوتا کمری" }

        box.setText("هواپیما")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // This screen shows search_news_error on no match and keeps the message in
        // search_news_empty.
        waitUntil { search.requireView().findViewById<View>(R.id.search_news_error)!!.visibility == View.VISIBLE }
        assertEquals("خبری یافت نشد", search.requireView().findViewById<TextView>(R.id.search_news_empty)!!.text.toString())
    }

    @Test fun anArticleShowsItsEditorJsBlocks() {
        list().getChildAt(1).performClick()
        // Row 1's article has five blocks; the third is a table and the fifth a checklist whose
        // CheckBox children carry each item's checked state.
        waitUntil { article().binding!!.blocks.childCount == 5 }
        assertEquals("مقایسه", blockText(0))
        assertEquals("دو خودروی پرفروش بازار را مقایسه کرده‌ایم.", blockText(1))
        val table = block(2).findViewById<TableLayout>(R.id.block_table)!!
        assertEquals(3, table.childCount)
        assertEquals("اتوماتیک", ((table.getChildAt(2) as TableRow).getChildAt(2) as TextView).text.toString())
        val checks = block(4).findViewById<ViewGroup>(R.id.block_container)!!.let { g -> (0 until g.childCount).map { g.getChildAt(it) as CheckBox } }
        assertEquals(listOf("مصرف سوخت" to true, "ایمنی" to false), checks.map { it.text.toString() to it.isChecked })
    }

    @Test fun aVideoBlockOpensTheFullScreenPlayer() {
        // Opens news 3 directly; its second block is a video with the Media3 fullscreen button.
        nav.navigate(R.id.newsDetailsFragment, bundleOf("newsId" to 3))
        waitUntil { article().binding!!.blocks.childCount == 2 }
        block(1).findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen)!!.performClick()
        // Robolectric records the started intent instead of launching it, so the player activity
        // is built from that intent by hand.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenVideoPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals(server.baseUrl() + "files/camry-review.mp4", intent.getStringExtra(Intent.EXTRA_TEXT))

        val player = Robolectric.buildActivity(FullScreenVideoPlayerActivity::class.java, intent).setup().get()
        assertEquals(server.baseUrl() + "files/camry-review.mp4", player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Clicking layout_exo_quality is expected to finish the player.
        player.findViewById<View>(R.id.layout_exo_quality)!!.performClick()
        assertTrue(player.isFinishing)
    }

    @Test fun theArticleShowsItsCommentsAndOpenAllListsThem() {
        nav.navigate(R.id.newsDetailsFragment, bundleOf("newsId" to 1))
        // One comment preview is expected in the article's comment section for news 1.
        waitUntil { section().findViewById<ViewGroup>(R.id.comments_section_list)!!.childCount == 1 }
        assertEquals("خبر خوبی است، امیدواریم کیفیت هم بهتر شود.", section().findViewById<TextView>(R.id.comment_preview_text)!!.text.toString())

        section().findViewById<View>(R.id.comments_section_open_all)!!.performClick()
        idle()
        assertEquals(R.id.commentsFragment, nav.currentDestination?.id)
        // Open all passes the entity as strings, although newsId is an Int.
        assertEquals("NEWS", nav.currentBackStackEntry?.arguments?.getString("entityType"))
        assertEquals("1", nav.currentBackStackEntry?.arguments?.getString("entityId"))
    }

    @Test fun postingACommentWhileLoggedOutAsksToLogIn() {
        nav.navigate(R.id.newsDetailsFragment, bundleOf("newsId" to 1))
        waitUntil { article().binding!!.newsTitle.text.isNotEmpty() }
        section().findViewById<TextView>(R.id.comments_section_input)!!.text = "نظر من درباره این خبر"
        section().findViewById<View>(R.id.comments_section_submit)!!.performClick()
        idle()
        // The login dialog is sought in the activity's fragment manager, not the host's child one.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("LoginDialogFragment") != null)
    }

    @Test fun anUnknownArticleShowsTheServersMessage() {
        // An id the server does not know shows errorLayout with the message from its answer.
        nav.navigate(R.id.newsDetailsFragment, bundleOf("newsId" to 999))
        waitUntil { article().binding!!.errorLayout.visibility == View.VISIBLE }
        assertEquals("خبر مورد نظر یافت نشد.", article().binding!!.errorText.text.toString())
    }

    @Test fun anArticleWithoutAnIdSaysNewsNotFound() {
        // With no newsId the article shows a toast and leaves, so the page becomes the destination
        // again.
        nav.navigate(R.id.newsDetailsFragment)
        idle()
        assertEquals("خبر یافت نشد", ShadowToast.getTextOfLatestToast())
        waitUntil { nav.currentDestination?.id == NEWS_PAGE }
    }

    /**
     * Each cast throws unless that screen is the current destination, so helpers are called afresh
     * after each navigation instead of being kept.
     */
    private fun article() = host.childFragmentManager.primaryNavigationFragment as NewsDetailsFragment
    private fun section() = article().binding!!.commentsSection
    private fun block(i: Int) = article().binding!!.blocks.getChildAt(i)!!
    /**
     * A TextView block gives its text; any other block must be a ViewGroup of TextViews, whose
     * texts are joined with newlines.
     */
    private fun blockText(i: Int): String = block(i).let { v -> if (v is TextView) v.text.toString() else (0 until (v as ViewGroup).childCount).joinToString("\n") { (v.getChildAt(it) as TextView).text.toString() } }
    /**
     * A hidden view reads as an empty string.
     */
    private fun rowText(i: Int, id: Int) = list().getChildAt(i).findViewById<TextView>(id)!!.let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
    private fun database() = GlobalContext.get().get<AppDatabase>()

    private fun page() = host.childFragmentManager.primaryNavigationFragment as VisitedNewsFragment
    private fun list() = page().requireView().findViewById<RecyclerView>(R.id.rv_news)!!
    /**
     * Reads the adapter's snapshot, which includes loaded items with no row on screen, unlike
     * rowTitle, which reads a laid-out row.
     */
    private fun titles() = page().getNewsAdapter().snapshot().items.map { it.title }
    private fun rowTitle(i: Int) = list().getChildAt(i).findViewById<TextView>(R.id.news_title)!!.text.toString()
    private fun chips() = page().requireView().findViewById<ChipGroup>(R.id.news_chip_group)!!.let { g -> (0 until g.childCount).map { g.getChildAt(it) as Chip } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Destination ids for the graph built in code; app resource ids lie far above them, so they do
     * not clash with R.id values.
     */
    private companion object {
        const val NEWS_PAGE = 1
        const val FAVORITES = 2
    }
}
