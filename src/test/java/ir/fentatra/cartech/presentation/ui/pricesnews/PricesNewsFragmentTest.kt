/*
 * Builds the app's navigation graph in a bare activity and checks the home screen's two tabs and
 * the prices page, as well as the car details page reached from it. setUp starts a fresh
 * StubServer and Koin for each test; open attaches a NavHostFragment, sets the graph with the
 * chosen initial tab and captures the home fragment. The helpers then find the
 * ManufacturersFragment inside home, and rows forces a tall layout so every list row can be read.
 * openDetails builds on open by clicking a car row and returning the details fragment it navigated
 * to.
 */
package ir.fentatra.cartech.presentation.ui.pricesnews

import android.app.Application
import ir.fentatra.cartech.waitUntil
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.github.mikephil.charting.charts.LineChart
import ir.fentatra.cartech.R
import ir.fentatra.cartech.presentation.ui.price.DetailsCarFragment
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.ManufacturersFragment
import unnamed.appModule
import unnamed.dataModule

/** The home screen's tabs and its latest prices, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PricesNewsFragmentTest {
    /**
     * Assigned in setUp, so it is available before any test body runs.
     */
    private lateinit var server: StubServer
    /**
     * Both are set by open, so every test must call open, directly or through openDetails, before
     * using the helpers.
     */
    private lateinit var home: PricesNewsFragment
    private lateinit var host: NavHostFragment

    /**
     * The URL property is set before Koin starts, so the network client is built against this
     * test's server.
     */
    @Before fun setUp() {
        server = StubServer.start(0)
        System.setProperty("cartech.server.url", server.baseUrl())
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule, dataModule) }
    }

    /**
     * No activity is destroyed here, and unlike the other tests the database instance is not
     * reset.
     */
    @After fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("cartech.server.url")
    }

    @Test fun thePricesPageListsTheSeededCarsByManufacturerAndTheSearchNarrowsThem() {
        open(initialTab = 0)
        assertEquals(0, pager().currentItem)
        // The titles of the two tabs are read in order, by position.
        assertEquals(listOf("قیمت خودرو", "اخبار"), (0 until 2).map { tabs().getTabAt(it)!!.text.toString() })
        waitUntil { rows(R.id.rv_manufacturers).contains("پژو ۲۰۶ تیپ ۲") }

        val main = rows(R.id.rv_manufacturers)
        // The list mixes manufacturer header rows with car rows; rows reads headers as plain
        // TextViews, so the first three entries are a header followed by its two cars.
        assertEquals(listOf("خودروهای ایران خودرو", "پژو ۲۰۶ تیپ ۲", "پژو پارس ELX"), main.take(3))
        assertEquals(true, main.contains("خودروهای تویوتا"))
        val list = view(R.id.rv_manufacturers) as RecyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_car_name)?.text == "پژو ۲۰۶ تیپ ۲" }
        // The price row shows the raw amount with thousands separators and a currency suffix.
        assertEquals("670,000,000 تومان", row.findViewById<TextView>(R.id.tv_car_price)!!.text.toString())
        assertEquals("آخرین بروزرسانی: 1403/09/15  14:30", text(R.id.tv_last_update))

        // Typing into the search field filters on the main thread, so one idle is enough before
        // asserting.
        prices().requireView().findViewById<EditText>(R.id.et_search_prices)!!.setText("پارس")
        idle()
        // While a search is active, the whole prices content is hidden and the search list shows a
        // title row followed by the matches.
        assertEquals(View.GONE, view(R.id.prices_content).visibility)
        assertEquals(listOf("نتایج جستجو", "پژو پارس ELX"), rows(R.id.rv_search))
        assertEquals(View.GONE, view(R.id.empty_layout).visibility)
    }

    /**
     * With no match, the search list still holds its title row, and the empty layout becomes
     * visible.
     */
    @Test fun aSearchWithNoMatchShowsTheEmptyText() {
        open(initialTab = 0)
        waitUntil { rows(R.id.rv_manufacturers).isNotEmpty() }
        prices().requireView().findViewById<EditText>(R.id.et_search_prices)!!.setText("xyz")
        idle()
        assertEquals(listOf("نتایج جستجو"), rows(R.id.rv_search))
        assertEquals(View.VISIBLE, view(R.id.empty_layout).visibility)
    }

    /**
     * The initialTab argument of 1 must select the news page in both the pager and the tab bar,
     * and the tabs must stay visible.
     */
    @Test fun initialTabOneOpensTheNewsPage() {
        open(initialTab = 1)
        assertEquals(1, pager().currentItem)
        assertEquals(1, tabs().selectedTabPosition)
        assertEquals(View.VISIBLE, tabs().visibility)
    }

    @Test fun aCarsDetailsShowItsPricesChangeAndPriceHistoryChart() {
        val details = openDetails("پژو ۲۰۶ تیپ ۲")
        fun text(id: Int) = details.requireView().findViewById<TextView>(id)!!.text.toString()
        // Details arrive asynchronously; an empty price text means they have not loaded yet.
        waitUntil { text(R.id.price_value).isNotEmpty() }

        assertEquals("پژو ۲۰۶ تیپ ۲", text(R.id.tv_model_name))
        // On this page, amounts are shown in millions: 670,000,000 becomes 670, and the price
        // change carries a trailing plus sign.
        assertEquals("670 میلیون تومان", text(R.id.price_value))
        assertEquals("450 میلیون تومان", text(R.id.tv_factory_price))
        assertEquals("تغییر قیمت: 15+ میلیون تومان", text(R.id.price_change))
        val chart = details.requireView().findViewById<LineChart>(R.id.price_chart)!!
        // Reads the y values of the chart's first data set as whole numbers so they can be
        // compared with the seeded price history.
        val points = chart.data.getDataSetByIndex(0).values.map { it.y.toLong() }
        assertEquals(listOf(610_000_000L, 640_000_000L, 655_000_000L, 670_000_000L), points)
        // The image slider's adapter must hold one page for each of this car's two images.
        assertEquals(2, details.requireView().findViewById<ViewPager2>(R.id.image_pager)!!.adapter!!.itemCount)
    }

    @Test fun aCarsDetailsShowItsCommentsAndOpenAllListsThem() {
        val details = openDetails("پژو ۲۰۶ تیپ ۲")
        val section = details.requireView().findViewById<View>(R.id.comments_section)!!
        // The preview section fills in after loading, so the test waits for its single child.
        waitUntil { section.findViewById<ViewGroup>(R.id.comments_section_list)!!.childCount == 1 }
        assertEquals("قیمت بازار از کارخانه خیلی بیشتر است.", section.findViewById<TextView>(R.id.comment_preview_text)!!.text.toString())

        // Opening all comments must navigate to the comments destination with the car's entity
        // type and id as arguments.
        section.findViewById<View>(R.id.comments_section_open_all)!!.performClick()
        idle()
        assertEquals(R.id.commentsFragment, host.navController.currentDestination?.id)
        assertEquals("CAR_PRICE", host.navController.currentBackStackEntry?.arguments?.getString("entityType"))
        assertEquals("1", host.navController.currentBackStackEntry?.arguments?.getString("entityId"))
    }

    @Test fun aCarWithASingleImageShowsItInTheSlider() {
        // A car with one image must still show it: the slider's adapter count is 1, not 0.
        val details = openDetails("پژو پارس ELX")
        waitUntil { details.requireView().findViewById<TextView>(R.id.price_value)!!.text.isNotEmpty() }
        assertEquals(1, details.requireView().findViewById<ViewPager2>(R.id.image_pager)?.adapter?.itemCount)
    }

    /** The home prices tab, then the details of the car named [name]. */
    private fun openDetails(name: String): DetailsCarFragment {
        // The details fragment can only be reached from the home prices tab.
        open(initialTab = 0)
        // The car is clicked only after its row is laid out; the click fails if no laid-out row
        // has that name.
        waitUntil { rows(R.id.rv_manufacturers).contains(name) }
        val list = view(R.id.rv_manufacturers) as RecyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_car_name)?.text == name }.performClick()
        idle()
        // After the click the navigation controller has replaced home, and the details fragment is
        // now the host's primary navigation fragment.
        return host.childFragmentManager.primaryNavigationFragment as DetailsCarFragment
    }

    private fun open(initialTab: Int) {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        // Setting the host as primary navigation fragment lets it handle back and makes its
        // child's primary fragment reachable as above.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The app's own graph: its start destination is the home screen.
        host.navController.setGraph(R.xml.main_graph, bundleOf("initialTab" to initialTab))
        idle()
        // The start destination's fragment becomes the host's primary navigation fragment once the
        // looper is idled.
        home = host.childFragmentManager.primaryNavigationFragment as PricesNewsFragment
    }

    private fun tabs() = home.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
    private fun pager() = home.requireView().findViewById<ViewPager2>(R.id.view_pager)!!
    /**
     * single throws unless exactly one ManufacturersFragment is attached inside home's pager.
     */
    private fun prices() = home.childFragmentManager.fragments.filterIsInstance<ManufacturersFragment>().single()
    private fun view(id: Int): View = prices().requireView().findViewById<View>(id)!!
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /** The texts of a list's rows as laid out: a row's first text view. */
    private fun rows(id: Int): List<String> {
        val list = view(id) as RecyclerView
        // A 20000 pixel height lays out every row of the seeded data at once, so nothing is missed
        // because it was off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // A row that is itself a TextView is a header or title row; any other row is read through
        // its car name view.
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            (if (row is TextView) row else row.findViewById<TextView>(R.id.tv_car_name)!!).text.toString()
        }
    }

    /**
     * Runs the pending main-looper work without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

}
