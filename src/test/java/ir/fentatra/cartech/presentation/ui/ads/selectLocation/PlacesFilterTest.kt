/*
 * Hosts AdsFragment alone in a bare activity, with Koin's appModule and dataModule, a StubServer,
 * and catalog tables seeded with two provinces and five cities. The test then drives the
 * fragment's cityFilter directly instead of tapping through the pickers. After each choice it
 * checks three outputs: the titles in the adapter snapshot, the tv_location label, and the
 * SELECTIONS JSON kept in ReEngagementPrefs. Finally, a freshly built CityFilterViewModel must
 * read the kept choice back.
 */
package ir.fentatra.cartech.presentation.ui.ads.selectLocation

import android.app.Application
import ir.fentatra.cartech.waitUntil
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.local.models.City
import ir.fentatra.cartech.data.local.models.Province
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment
import kotlinx.coroutines.runBlocking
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
import org.koin.core.context.GlobalContext
import unnamed.CarRepository
import unnamed.CityFilterViewModel
import unnamed.NetworkConfig
import unnamed.PreferenceKeys
import unnamed.ReEngagementPrefs
import unnamed.appModule
import unnamed.dataModule

/** The chosen provinces and cities narrow the ads list, show in the places bar and are kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlacesFilterTest {
    private lateinit var server: StubServer
    private lateinit var fragment: AdsFragment

    @Before fun setUp() {
        server = StubServer.start(0)
        // The property is set before Koin starts and before the fragment is added, so anything
        // that reads it while the list loads finds this server.
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // The lookup tables as the sync leaves them: Tehran (3 cities) and Isfahan (2 cities).
        val dao = AppDatabase.getInstance(app).getCatalogDao()
        // runBlocking completes both inserts before the fragment is added, so the first load sees
        // every province and city. Each city's last argument is its province id: 1 for the first
        // three, 2 for the last two.
        runBlocking {
            dao.insertProvinces(listOf(Province(1, "تهران", "tehran"), Province(2, "اصفهان", "isfahan")))
            dao.insertCities(listOf(
                City(1, "تهران", "tehran", true, "35.6892", "51.3890", 1), City(2, "شهریار", "shahriar", false, "35.6597", "51.0592", 1),
                City(3, "ری", "rey", false, "35.5886", "51.4400", 1), City(4, "اصفهان", "isfahan", true, "32.6546", "51.6680", 2),
                City(5, "کاشان", "kashan", false, "33.9850", "51.4100", 2)))
        }
        // Koin starts only after seeding, so the view models it builds read a filled catalog.
        startKoin { androidContext(app); modules(appModule, dataModule) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = AdsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * Koin, the database singleton and the URL property live in the process, not in the test. Each
     * is reset here so the next test can start them again.
     */
    @After fun tearDown() {
        stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server.stop()
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
    }

    /**
     * Titles come from the list adapter's current snapshot, so they change only once the filtered
     * load has landed.
     */
    private fun titles(): List<String> = fragment.getListAdapter().snapshot().items.map { it.title }
    private fun label(): String = fragment.requireView().findViewById<TextView>(R.id.tv_location)!!.text.toString()
    private fun stored(): String? = ReEngagementPrefs.getInstance(fragment.requireContext()).getString(PreferenceKeys.SELECTIONS)

    @Test fun chosenPlacesNarrowTheListAndShowInThePlacesBar() {
        waitUntil { titles().size == 6 && label() == "همه ایران" }
        val places = fragment.getViewModel().cityFilter
        // Five selected entries match the five seeded cities, which shows the filter has loaded
        // the whole catalog before any toggle.
        waitUntil { (places.selectedCitiesState.value as List<*>).size == 5 }
        // The whole of Tehran province, confirmed.
        places.toggleProvince(1)
        places.clearCitySelection()
        // Tehran's three cities leave three ads. The label counts cities ("3 شهر"), and the kept
        // JSON maps province 1 to an empty list, meaning the whole province.
        waitUntil { titles().toSet() == setOf("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰", "هیوندای توسان ix35", "پژو ۲۰۷ اتوماتیک پانوراما") }
        assertEquals("3 شهر", label())
        waitUntil { stored() == "{\"1\":[]}" }
        // Only the city of Isfahan: its name is the label.
        places.toggleProvince(1)
        places.setCityChecked(2, true, 4)
        places.clearCitySelection()
        waitUntil { titles() == listOf("تویوتا کمری GLX مدل ۲۰۱۸") && label() == "اصفهان" }
        // The kept JSON now maps province 2 to city 4 alone.
        waitUntil { stored() == "{\"2\":[4]}" }
        // The next start reads the kept choice back.
        val next = CityFilterViewModel(GlobalContext.get().get<CarRepository>(), RuntimeEnvironment.getApplication())
        waitUntil { next.trimsState.value == mapOf(2 to listOf(4)) && next.allIranState.value == "اصفهان" }
    }
}
