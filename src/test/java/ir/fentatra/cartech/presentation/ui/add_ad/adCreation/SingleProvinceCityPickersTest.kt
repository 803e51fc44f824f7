/*
 * Runs the single province and single city pickers in a bare NavHostFragment over seeded catalog
 * rows. It checks that picking a province and then a city writes their ids into the
 * activity-scoped AdCreationViewModel's form, and that the city search narrows the list. It also
 * checks that find-by-location fills the province search from the geocoder's answer, and that
 * leaving before that answer runs does no harm. setUp writes the rows before starting Koin and
 * building the activity, and tearDown closes and clears the database singleton. Every check goes
 * through waitUntil, because lists and the form update only after queued work has run.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.local.models.City
import ir.fentatra.cartech.data.local.models.Province
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale
import unnamed.AdCreationViewModel
import unnamed.TemporaryAd
import unnamed.appModule
import unnamed.dataModule

/** Hosted alone, as the wizard's address step would open them: the ad's province, then its city; "find by location". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleProvinceCityPickersTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    @Before fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val dao = AppDatabase.getInstance(app).getCatalogDao()
        runBlocking {
            // Two provinces with two cities each. The last City field matches a province id, so
            // choosing province 2 should leave only cities 4 and 5.
            dao.insertProvinces(listOf(Province(1, "تهران", "tehran"), Province(2, "اصفهان", "isfahan")))
            dao.insertCities(listOf(
                City(1, "تهران", "tehran", true, "35.6892", "51.3890", 1), City(2, "شهریار", "shahriar", false, "35.6597", "51.0592", 1),
                City(4, "اصفهان", "isfahan", true, "32.6546", "51.6680", 2), City(5, "کاشان", "kashan", false, "33.9850", "51.4100", 2)))
        }
        // Koin starts after the rows exist and before the activity is built, so the pickers
        // resolve their dependencies against these modules.
        startKoin { androidContext(app); modules(appModule, dataModule) }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController can be read on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        // A stand-in for the address step, then the two pickers of the wizard's graph.
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        // Only these three destinations exist, so navigate works with the pickers' ids without the
        // app's full graph. The start destination is a plain Fragment that leaves the address step
        // empty.
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(FragmentNavigator.Destination(fragments).apply { id = R.id.adCreationAddressAndContactFragment; setClassName(Fragment::class.java.name) })
            addDestination(FragmentNavigator.Destination(fragments).apply { id = R.id.selectSingeProvinceFragment; setClassName(SelectSingeProvinceFragment::class.java.name) })
            addDestination(FragmentNavigator.Destination(fragments).apply { id = R.id.selectSingleCityFragment; setClassName(SelectSingleCityFragment::class.java.name) })
            setStartDestination(R.id.adCreationAddressAndContactFragment)
        }
    }

    @After fun tearDown() {
        stopKoin()
        AppDatabase.INSTANCE?.close()
        // Clearing the singleton makes the next test's getInstance open a new database instead of
        // reusing the closed one.
        AppDatabase.INSTANCE = null
    }

    /**
     * Polls for up to 30 seconds. Each turn advances the main looper by 20 ms, checks the
     * condition, then sleeps 20 ms so work on other threads can finish. It throws AssertionError
     * on timeout.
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
     * The fragment shown by the NavController; it throws while no destination is displayed.
     */
    private fun current() = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * The activity-scoped instance, which is where the test reads the pickers' results.
     */
    private fun viewModel(): AdCreationViewModel = activity.getViewModel<AdCreationViewModel>()
    private fun form() = viewModel().form.value as TemporaryAd?
    private fun names(listId: Int): List<String> {
        // Returns an empty list while the fragment has no view or no such list, so waitUntil keeps
        // polling instead of failing.
        val list = current().view?.findViewById<RecyclerView>(listId) ?: return emptyList()
        // Reads only the rows the RecyclerView has laid out, and casts each one to a TextView.
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }
    /**
     * Clicks the first laid-out row whose text equals name, and throws if none matches.
     */
    private fun tap(listId: Int, name: String) {
        val list = current().requireView().findViewById<RecyclerView>(listId)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { (it as TextView).text == name }.performClick()
    }

    @Test fun theProvinceThenItsCityAreTheAdsPlace() {
        nav.navigate(R.id.selectSingeProvinceFragment)
        // The wait also requires the rows in this exact order.
        waitUntil { current() is SelectSingeProvinceFragment && names(R.id.provinceRecyclerView) == listOf("تهران", "اصفهان") }
        tap(R.id.provinceRecyclerView, "اصفهان")
        // Picking a row must leave the picker and store province id 2 in the form.
        waitUntil { current() !is SelectSingeProvinceFragment && form()?.provinceId == 2 }

        nav.navigate(R.id.selectSingleCityFragment)
        // Only province 2's cities show, since the form now holds that province.
        waitUntil { current() is SelectSingleCityFragment && names(R.id.cityRecyclerView) == listOf("اصفهان", "کاشان") }
        // Typing the search text narrows the list to the single matching city.
        current().requireView().findViewById<EditText>(R.id.searchInput)!!.setText("کا")
        waitUntil { names(R.id.cityRecyclerView) == listOf("کاشان") }
        tap(R.id.cityRecyclerView, "کاشان")
        waitUntil { current() !is SelectSingleCityFragment && form()?.cityId == 5 }
        // The picked City object itself is also exposed through the view model's location.
        assertEquals("کاشان", (viewModel().location.value as City).name)
    }

    /** Location allowed and a last known place near Kashan, then the province picker, loaded. */
    private fun openTheProvincesWithALastLocation() {
        // Grants fine location and sets a fresh GPS fix at 33.95, 51.43, a few hundredths of a
        // degree from seeded city 5 at 33.9850, 51.4100.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 33.95; longitude = 51.43; time = System.currentTimeMillis()
        })
        nav.navigate(R.id.selectSingeProvinceFragment)
        // Waiting for both provinces makes sure the picker has loaded before its button is
        // pressed.
        waitUntil { current() is SelectSingeProvinceFragment && names(R.id.provinceRecyclerView).size == 2 }
    }

    @Test fun findByLocationSearchesTheProvinceOfTheLastLocation() {
        openTheProvincesWithALastLocation()
        // The screen's own geocoder answers with the province of that place.
        @Suppress("UNCHECKED_CAST")
        val geocoder = SelectSingeProvinceFragment::class.java.getDeclaredField("geocoder\$delegate").apply { isAccessible = true }.get(current()) as Lazy<Geocoder>
        // Every reverse lookup now answers one address whose admin area equals province 2's name.
        shadowOf(geocoder.value).setFromLocation(listOf(Address(Locale.getDefault()).apply { adminArea = "اصفهان" }))
        current().requireView().findViewById<View>(R.id.btnFindByLocation)!!.performClick()
        // The province list is filtered to that name, and the search box shows it.
        waitUntil { names(R.id.provinceRecyclerView) == listOf("اصفهان") }
        assertEquals("اصفهان", current().requireView().findViewById<EditText>(R.id.searchInput)!!.text.toString())
    }

    @Test fun leavingBeforeTheLocationAnswersLeavesTheScreenQuietly() {
        openTheProvincesWithALastLocation()
        // The location's answer is posted; the user goes back before it runs.
        current().requireView().findViewById<View>(R.id.btnFindByLocation)!!.performClick()
        // Going back happens before the main looper runs the posted location answer, so that
        // answer arrives after the picker has left.
        nav.popBackStack()
        host.childFragmentManager.executePendingTransactions()
        // Running all queued work delivers the late answer. The test passes if nothing throws and
        // navigation stays on the start destination.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.adCreationAddressAndContactFragment, nav.currentDestination!!.id)
    }
}
