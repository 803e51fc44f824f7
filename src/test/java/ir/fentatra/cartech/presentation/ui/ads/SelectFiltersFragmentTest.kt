package ir.fentatra.cartech.presentation.ui.ads

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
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

/** J4: the full filter screen, opened from the ads tab's filters chip, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectFiltersFragmentTest {
    private lateinit var server: StubServer
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    @Before fun setUp() {
        server = StubServer.start(0)
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.baseUrl())
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule, dataModule) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        // The ads tab and the filter screen, as the app's graph has them.
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val ads = FragmentNavigator.Destination(fragments).apply { id = R.id.nav_ads; setClassName(AdsFragment::class.java.name) }
        ads.putAction(R.id.action_nav_ads_to_selectFiltersFragment, NavAction(R.id.selectFiltersFragment))
        val filters = FragmentNavigator.Destination(fragments).apply { id = R.id.selectFiltersFragment; setClassName(SelectFiltersFragment::class.java.name) }
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(ads)
            addDestination(filters)
            setStartDestination(R.id.nav_ads)
        }
        waitUntil { titles().size == 6 }
    }

    @After fun tearDown() {
        stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server.stop()
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun current() = host.childFragmentManager.primaryNavigationFragment!!
    private fun adsFragment() = current() as AdsFragment
    private fun titles(): List<String> = (current() as? AdsFragment)?.getListAdapter()?.snapshot()?.items?.map { it.title }.orEmpty()
    private fun view(id: Int): View = current().requireView().findViewById<View>(id)!!

    @Test fun fromPriceAtOrAboveToClearsToAndApplyNarrowsTheList() {
        view(R.id.chip_filters).performClick()
        waitUntil { current() is SelectFiltersFragment && current().view != null }
        view(R.id.tv_sale_cash).performClick()
        waitUntil { view(R.id.ll_price_range).visibility == View.VISIBLE }
        val from = view(R.id.et_price_from) as EditText
        val to = view(R.id.et_price_to) as EditText
        to.setText("500000000")
        from.setText("600000000")
        waitUntil { to.text.isEmpty() }
        val pending = (current() as SelectFiltersFragment).getViewModel().filters.pending.value
        assertEquals(600_000_000L, pending.fromPrice)
        assertNull(pending.toPrice)

        view(R.id.card_apply).performClick()
        waitUntil { current() is AdsFragment && titles().size == 4 }
        assertEquals(setOf("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰", "تویوتا کمری GLX مدل ۲۰۱۸", "پژو پارس ELX دوگانه‌سوز", "پژو ۲۰۷ اتوماتیک پانوراما"), titles().toSet())
        val group = view(R.id.chip_group_filters) as ChipGroup
        waitUntil { (0 until group.childCount).any { (group.getChildAt(it) as Chip).text == "قیمت: از 600 میلیون" } }
    }
}
