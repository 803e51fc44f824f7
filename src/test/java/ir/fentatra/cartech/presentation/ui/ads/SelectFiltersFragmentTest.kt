/*
 * Runs the ads tab's filter flow under Robolectric: the brand, model and trim pickers, the text
 * search and the price range, each ending with the ads list the choices produce. setUp starts a
 * StubServer, points the app at it and starts Koin. It then builds the navigation graph by hand
 * inside a NavHostFragment and waits for the unfiltered list before seeding the catalog tables.
 * Every test clicks real views and then polls with waitUntil until the screen, a view or the view
 * model's pending filters reach the expected state. Choices are read from pending before applying,
 * and results from the ads list's titles after card_apply.
 */
package ir.fentatra.cartech.presentation.ui.ads

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.data.local.models.AdCategory
import ir.fentatra.cartech.data.local.models.Brand
import ir.fentatra.cartech.data.local.models.Model
import ir.fentatra.cartech.data.local.models.Trim
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectBrandsFragment
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectModelsFragment
import ir.fentatra.cartech.presentation.ui.ads.search.SearchFragment
import kotlinx.coroutines.runBlocking
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The full filter screen, the brand and model pickers and the text search, from the ads tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectFiltersFragmentTest {
    /**
     * A fresh server for each test. It is stopped in tearDown, and its baseUrl is published
     * through a system property.
     */
    private lateinit var server: StubServer
    /**
     * Controller of host, used by the tests to go back with navigateUp; the tests never navigate
     * forward through it directly.
     */
    private lateinit var nav: NavController
    /**
     * Its child fragment manager holds the destination fragments, which current() reads.
     */
    private lateinit var host: NavHostFragment

    @Before fun setUp() {
        // The server must be running before the URL property is set and before Koin starts.
        server = StubServer.start(0)
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.baseUrl())
        // Koin is started for each test and stopped in tearDown, because startKoin throws if a
        // context is already running.
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule, dataModule) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        // commitNow attaches the host synchronously, so navController can be read on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        // The ads tab and the filter screen, as the app's graph has them.
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        // The destinations reuse the app's R.id values, so the fragments' own navigate calls by
        // action id resolve in this graph.
        val ads = FragmentNavigator.Destination(fragments).apply { id = R.id.nav_ads; setClassName(AdsFragment::class.java.name) }
        ads.putAction(R.id.action_nav_ads_to_selectFiltersFragment, NavAction(R.id.selectFiltersFragment))
        val filters = FragmentNavigator.Destination(fragments).apply { id = R.id.selectFiltersFragment; setClassName(SelectFiltersFragment::class.java.name) }
        val brands = FragmentNavigator.Destination(fragments).apply { id = R.id.selectBrandFragment; setClassName(SelectBrandsFragment::class.java.name) }
        brands.putAction(R.id.act_selectBrandsFragment_to_selectModelsFragment, NavAction(R.id.selectModelsFragment))
        val models = FragmentNavigator.Destination(fragments).apply { id = R.id.selectModelsFragment; setClassName(SelectModelsFragment::class.java.name) }
        // Despite its name, this action leads to the trims picker, which the model rows open.
        models.putAction(R.id.action_selectModelsFragment_to_selectYearsFragment, NavAction(R.id.selectTrimsFragment))
        // Assigning the graph shows the start destination, so AdsFragment is created and starts
        // loading from the server.
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(ads)
            addDestination(filters)
            addDestination(brands)
            addDestination(models)
            addDestination(FragmentNavigator.Destination(fragments).apply { id = R.id.selectTrimsFragment; setClassName(SelectTrimsFragment::class.java.name) })
            addDestination(FragmentNavigator.Destination(fragments).apply { id = R.id.searchFragment; setClassName(SearchFragment::class.java.name) })
            setStartDestination(R.id.nav_ads)
        }
        // Setup is blocked until the unfiltered list holds six titles, so every test begins from
        // the full list.
        waitUntil { titles().size == 6 }
        // The lookup tables as the sync leaves them: Peugeot (206, 207, Pars) and Saipa.
        val dao = AppDatabase.getInstance(activity).getCatalogDao()
        // runBlocking makes sure the inserts finish before any test opens a picker.
        runBlocking {
            dao.insertAdCategories(listOf(AdCategory(1, "خودرو", "car")))
            dao.insertBrands(listOf(Brand(1, "پژو", null, null, "پژو", 1, 1), Brand(2, "سایپا", null, null, "سایپا", 2, 1)))
            dao.insertModels(listOf(Model(1, "۲۰۶", null, "206", 1, 1), Model(2, "۲۰۷", null, "207", 2, 1), Model(3, "پارس", null, "Pars", 3, 1)))
            dao.insertTrims(listOf(Trim(1, "تیپ ۲", "Type 2", 1), Trim(2, "تیپ ۵", "Type 5", 1)))
        }
    }

    /**
     * Koin is stopped and the database is closed and cleared, so the next test's setUp builds both
     * anew. The server and the property go last.
     */
    @After fun tearDown() {
        stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server.stop()
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
    }

    /**
     * Each round advances the main looper by 20 ms of Robolectric time, which runs the tasks
     * posted by then, and then checks the condition. It then sleeps 20 ms of real time so network
     * and database threads can progress. It gives up with an AssertionError after 30 real seconds.
     * A condition that is already true still costs one idle round.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * FragmentNavigator makes each shown destination the primary navigation fragment of the host's
     * child manager, so this is the top screen. The !! throws before the first destination exists.
     */
    private fun current() = host.childFragmentManager.primaryNavigationFragment!!
    private fun adsFragment() = current() as AdsFragment
    /**
     * This gives an empty list instead of throwing while another screen is on top or the adapter
     * has no snapshot yet, so waits on titles simply keep polling.
     */
    private fun titles(): List<String> = (current() as? AdsFragment)?.getListAdapter()?.snapshot()?.items?.map { it.title }.orEmpty()
    /**
     * requireView throws before the view is created, which is why the waits test current().view !=
     * null before calling this.
     */
    private fun view(id: Int): View = current().requireView().findViewById<View>(id)!!

    /**
     * The brand, model and search screens all use catalog_list, so one helper serves them all.
     */
    private fun rows(): RecyclerView = view(R.id.catalog_list) as RecyclerView
    /**
     * Only rows that are laid out are searched. first throws NoSuchElementException when none
     * matches, so callers wait for the expected row count beforehand.
     */
    private fun row(label: String): View {
        val list = rows()
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.row_label)!!.text == label }
    }

    /**
     * The models screen shows four rows: the three models of brand 1 plus the all-models row.
     */
    @Test fun brandThenItsModelsNarrowTheList() {
        view(R.id.chip_filters).performClick()
        waitUntil { current() is SelectFiltersFragment && current().view != null }
        view(R.id.frame_brand_model).performClick()
        waitUntil { current() is SelectBrandsFragment && current().view != null && rows().childCount == 2 }
        // The brand's box takes all of Peugeot; a tap on the chosen brand opens its models.
        row("پژو").findViewById<CheckBox>(R.id.row_check)!!.performClick()
        waitUntil { row("پژو").findViewById<CheckBox>(R.id.row_check)!!.isChecked }
        row("پژو").performClick()
        waitUntil { current() is SelectModelsFragment && current().view != null && rows().childCount == 4 }
        row("Pars").findViewById<CheckBox>(R.id.row_check)!!.performClick()
        // Taking one model off unchecks the all-models row. This wait is what shows that the
        // change reached the view.
        waitUntil { !row("همه مدل‌های پژو").findViewById<CheckBox>(R.id.row_check)!!.isChecked }
        // pending holds choices not yet applied. Brand 1 maps to models 1 and 2, and model 3 is
        // dropped.
        assertEquals(mapOf(1 to listOf(1, 2)), (current() as SelectModelsFragment).getViewModel().filters.pending.value.selectedBrandsAndModels)

        // Two steps back go from the models screen to the brands screen and then to the filter
        // screen.
        nav.navigateUp()
        nav.navigateUp()
        // The brand summary reads just the brand name even though one of its models is excluded.
        waitUntil { current() is SelectFiltersFragment && current().view != null && (view(R.id.tv_brand_model) as TextView).text == "پژو" }
        view(R.id.card_apply).performClick()
        // Only the two ads of models 1 and 2 remain.
        waitUntil { current() is AdsFragment && titles().toSet() == setOf("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰", "پژو ۲۰۷ اتوماتیک پانوراما") }
    }

    /** The trim picker's check box of the row that reads [label]. */
    private fun trimBox(label: String): CheckBox {
        // Unlike row(), the label is matched against the check box's own text, not a separate
        // TextView.
        val list = view(R.id.trims_list) as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.trim_check)!! }.first { it.text == label }
    }

    /** From the ads tab: all of Peugeot chosen on the brands, then 206's trims picker. */
    private fun openTrimsOfPeugeot206() {
        view(R.id.chip_filters).performClick()
        waitUntil { current() is SelectFiltersFragment && current().view != null }
        view(R.id.frame_brand_model).performClick()
        waitUntil { current() is SelectBrandsFragment && current().view != null && rows().childCount == 2 }
        row("پژو").findViewById<CheckBox>(R.id.row_check)!!.performClick()
        waitUntil { row("پژو").findViewById<CheckBox>(R.id.row_check)!!.isChecked }
        row("پژو").performClick()
        waitUntil { current() is SelectModelsFragment && current().view != null && rows().childCount == 4 }
        row("206").performClick()
        // Three rows: the two trims of model 1 plus the all-trims row.
        waitUntil { current() is SelectTrimsFragment && current().view != null && (view(R.id.trims_list) as RecyclerView).childCount == 3 }
    }

    @Test fun modelThenOneOfItsTrimsNarrowTheList() {
        // All of Peugeot is chosen, so "all trims of 206" starts checked; taking it off and then
        // taking Type 5 leaves 206 with that trim alone.
        openTrimsOfPeugeot206()
        // The all-trims row starts checked because the whole brand is already chosen.
        waitUntil { trimBox("همه تیپ‌های 206").isChecked }
        trimBox("همه تیپ‌های 206").performClick()
        // Clearing the all-trims row clears both trims with it.
        waitUntil { !trimBox("Type 2").isChecked && !trimBox("Type 5").isChecked }
        trimBox("Type 5").performClick()
        // selectedTrims maps model 1 to trim 2 alone.
        waitUntil { (current() as SelectTrimsFragment).getViewModel().filters.pending.value.selectedTrims == mapOf(1 to listOf(2)) }
        assertEquals(true, trimBox("Type 5").isChecked)
        assertEquals(false, trimBox("همه تیپ‌های 206").isChecked)
        val chips = view(R.id.trims_chips) as RecyclerView
        // A single chip names the brand, the model and the trim.
        waitUntil { chips.childCount == 1 && (chips.getChildAt(0) as TextView).text == "پژو 206 Type 5" }

        // trims_close returns to the models screen, and the two navigateUp calls then reach the
        // filter screen.
        view(R.id.trims_close).performClick()
        waitUntil { current() is SelectModelsFragment }
        nav.navigateUp()
        nav.navigateUp()
        waitUntil { current() is SelectFiltersFragment && current().view != null }
        view(R.id.card_apply).performClick()
        // The trim choice narrows only model 1. Its Type 2 ad is dropped, while the ads of models
        // 2 and 3 stay under the brand-wide choice.
        waitUntil { current() is AdsFragment && titles().toSet() == setOf("پژو ۲۰۷ اتوماتیک پانوراما", "پژو پارس ELX دوگانه‌سوز") }
    }

    @Test fun aBrandTakenOffAndOnAgainDropsItsTrimChoice() {
        openTrimsOfPeugeot206()
        // This trim starts checked because the whole brand is chosen. Tapping it leaves only trim
        // 2 for model 1.
        waitUntil { trimBox("Type 2").isChecked }
        trimBox("Type 2").performClick()
        // This filters object is read again after the trims screen is gone, so the later waits
        // rely on the pickers sharing it.
        val filters = (current() as SelectTrimsFragment).getViewModel().filters
        waitUntil { filters.pending.value.selectedTrims == mapOf(1 to listOf(2)) }

        // Back on the brands, Peugeot off and on again: all of it, with no trim left over.
        view(R.id.trims_close).performClick()
        waitUntil { current() is SelectModelsFragment }
        nav.navigateUp()
        // From the models screen, a single navigateUp is enough to reach the brands.
        waitUntil { current() is SelectBrandsFragment && current().view != null && rows().childCount == 2 }
        row("پژو").findViewById<CheckBox>(R.id.row_check)!!.performClick()
        // Unchecking the brand removes its key and also empties selectedTrims.
        waitUntil { 1 !in filters.pending.value.selectedBrandsAndModels && filters.pending.value.selectedTrims.isEmpty() }
        row("پژو").findViewById<CheckBox>(R.id.row_check)!!.performClick()
        waitUntil { row("پژو").findViewById<CheckBox>(R.id.row_check)!!.isChecked }
        // One step back, from the brands to the filter screen.
        nav.navigateUp()
        waitUntil { current() is SelectFiltersFragment && current().view != null }
        view(R.id.card_apply).performClick()
        // After the brand is re-checked it covers all three models, so the earlier trim choice no
        // longer narrows anything.
        waitUntil { current() is AdsFragment && titles().toSet() == setOf("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰", "پژو ۲۰۷ اتوماتیک پانوراما", "پژو پارس ELX دوگانه‌سوز") }
    }

    @Test fun searchChoosesAModelAsTheFilter() {
        // The search box on the ads tab opens SearchFragment.
        view(R.id.et_search).performClick()
        waitUntil { current() is SearchFragment && current().view != null }
        (view(R.id.catalog_search) as EditText).setText("۲۰۶")
        waitUntil { rows().childCount == 1 }
        row("پژو 206").performClick()
        // Choosing a search result applies it at once and returns to the list, with no apply step
        // in between.
        waitUntil { current() is AdsFragment && titles() == listOf("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰") }
        val group = view(R.id.chip_group_filters) as ChipGroup
        // The brand-and-model chip shows only the brand name, even though a single model was
        // chosen.
        waitUntil { (0 until group.childCount).any { (group.getChildAt(it) as Chip).text == "برند و مدل: پژو" } }
    }

    @Test fun fromPriceAtOrAboveToClearsToAndApplyNarrowsTheList() {
        view(R.id.chip_filters).performClick()
        waitUntil { current() is SelectFiltersFragment && current().view != null }
        // Choosing cash sale is what makes the price range visible.
        view(R.id.tv_sale_cash).performClick()
        waitUntil { view(R.id.ll_price_range).visibility == View.VISIBLE }
        val from = view(R.id.et_price_from) as EditText
        val to = view(R.id.et_price_to) as EditText
        // The upper bound is entered first so that the lower bound, 600,000,000, lands at or above
        // it and clears it.
        to.setText("500000000")
        from.setText("600000000")
        // The to field is emptied in the view as well as in pending.
        waitUntil { to.text.isEmpty() }
        val pending = (current() as SelectFiltersFragment).getViewModel().filters.pending.value
        assertEquals(600_000_000L, pending.fromPrice)
        assertNull(pending.toPrice)

        view(R.id.card_apply).performClick()
        // Four ads are left once the lower bound of 600,000,000 is applied.
        waitUntil { current() is AdsFragment && titles().size == 4 }
        assertEquals(setOf("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰", "تویوتا کمری GLX مدل ۲۰۱۸", "پژو پارس ELX دوگانه‌سوز", "پژو ۲۰۷ اتوماتیک پانوراما"), titles().toSet())
        val group = view(R.id.chip_group_filters) as ChipGroup
        // The chip shows the lower bound in millions: 600,000,000 reads as 600.
        waitUntil { (0 until group.childCount).any { (group.getChildAt(it) as Chip).text == "قیمت: از 600 میلیون" } }
    }
}
