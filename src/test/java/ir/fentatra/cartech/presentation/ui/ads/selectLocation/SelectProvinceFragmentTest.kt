/*
 * Exercises the province and city pickers inside a real NavHostFragment whose graph is built by
 * hand. The graph has three destinations: AdsFragment as start, SelectProvinceFragment, and
 * SelectCityFragment, reached by the one action the picker uses. Setup seeds the catalog, clears
 * any kept choice and waits for the unfiltered list. Each test then clicks through the pickers by
 * matching row text and, back on the ads tab, checks the label, the ads and the SELECTIONS JSON.
 * The location tests set Robolectric's permission and LocationManager shadows to cover the
 * nearest-city pick, the refused-permission dialog, and the location-settings round trip.
 */
package ir.fentatra.cartech.presentation.ui.ads.selectLocation

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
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
import unnamed.NetworkConfig
import unnamed.PreferenceKeys
import unnamed.ReEngagementPrefs
import unnamed.appModule
import unnamed.dataModule

/** The places bar of the ads tab opens the province picker; provinces, cities, "all of Iran" and "use my location". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectProvinceFragmentTest {
    private lateinit var server: StubServer
    private lateinit var activity: AppCompatActivity
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    @Before fun setUp() {
        server = StubServer.start(0)
        // The URL is in place before Koin starts and before the nav graph loads AdsFragment, so
        // every request goes to this server.
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // The lookup tables as the sync leaves them: Tehran (3 cities) and Isfahan (2 cities).
        val dao = AppDatabase.getInstance(app).getCatalogDao()
        runBlocking {
            dao.insertProvinces(listOf(Province(1, "تهران", "tehran"), Province(2, "اصفهان", "isfahan")))
            dao.insertCities(listOf(
                City(1, "تهران", "tehran", true, "35.6892", "51.3890", 1), City(2, "شهریار", "shahriar", false, "35.6597", "51.0592", 1),
                City(3, "ری", "rey", false, "35.5886", "51.4400", 1), City(4, "اصفهان", "isfahan", true, "32.6546", "51.6680", 2),
                City(5, "کاشان", "kashan", false, "33.9850", "51.4100", 2)))
        }
        // No choice kept from an earlier test (the preferences outlive the test's application).
        ReEngagementPrefs.getInstance(app).putString(PreferenceKeys.SELECTIONS, null)
        // Koin starts after seeding and after the kept choice is cleared, so the first view model
        // sees a full catalog and no earlier selection.
        startKoin { androidContext(app); modules(appModule, dataModule) }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        // The ads tab, the province picker and the city list, as the app's graph has them.
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val provinces = FragmentNavigator.Destination(fragments).apply { id = R.id.selectProvinceFragment; setClassName(SelectProvinceFragment::class.java.name) }
        // The city list is reachable from the province picker only through this action id.
        provinces.putAction(R.id.action_onboardingLocationFragment_to_cityListFragment, NavAction(R.id.cityListFragment))
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(FragmentNavigator.Destination(fragments).apply { id = R.id.nav_ads; setClassName(AdsFragment::class.java.name) })
            addDestination(provinces)
            addDestination(FragmentNavigator.Destination(fragments).apply { id = R.id.cityListFragment; setClassName(SelectCityFragment::class.java.name) })
            // Setting a graph with a start destination navigates there, so AdsFragment is shown
            // first.
            setStartDestination(R.id.nav_ads)
        }
        // Setup ends only when the unfiltered list shows six ads under the all-of-Iran label.
        waitUntil { titles().size == 6 && label() == "همه ایران" }
    }

    @After fun tearDown() {
        stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server.stop()
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
    }

    /**
     * Each round advances the main looper by 20 ms of fake time, checks the condition, then sleeps
     * 20 ms of real time so background work can finish. After 30 seconds of wall time it fails,
     * reporting titles, label, current screen and stored JSON.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: titles=${titles()} label=${label()} current=${current()} stored=${stored()}")
    }

    /**
     * The primary navigation fragment of the host's child manager is whichever screen is showing
     * now.
     */
    private fun current() = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * This returns empty, and label() below returns an empty string, when the current screen is
     * not AdsFragment. Waits that poll them keep going instead of throwing during a transition.
     */
    private fun titles(): List<String> = (current() as? AdsFragment)?.getListAdapter()?.snapshot()?.items?.map { it.title }.orEmpty()
    private fun label(): String = (current() as? AdsFragment)?.view?.findViewById<TextView>(R.id.tv_location)?.text?.toString().orEmpty()
    private fun stored(): String? = ReEngagementPrefs.getInstance(activity).getString(PreferenceKeys.SELECTIONS)
    private fun view(id: Int): View = current().requireView().findViewById<View>(id)!!

    /** The shown view whose text is [text], or null. */
    private fun find(root: View, text: String): TextView? {
        // The search is depth first, returning the first TextView in child order whose text
        // matches exactly.
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }
    private fun shown(text: String) = current().view?.let { find(it, text) } != null
    /** The list row that shows [text] (the row itself takes the tap). */
    private fun row(text: String): View {
        // SelectCityFragment lists its rows in cityList, and the province picker lists its rows in
        // locationsRecycler.
        val list = current().view!!.findViewById<View>(if (current() is SelectCityFragment) R.id.cityList else R.id.locationsRecycler)!!
        var v: View = find(list, text)!!
        // Climbs from the matching TextView to the nearest ancestor that has a click listener,
        // which is taken as the row.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    private fun openPicker() {
        view(R.id.location_bar).performClick()
        // The picker is ready once both seeded province names are shown.
        waitUntil { current() is SelectProvinceFragment && shown("تهران") && shown("اصفهان") }
    }

    @Test fun aCityOfAProvinceIsChosenAndConfirmedThenAllOfIranClears() {
        openPicker()
        // A province opens its cities; one of them is checked.
        row("تهران").performClick()
        waitUntil { current() is SelectCityFragment && shown("شهریار") && shown("ری") }
        // Only the row's checkbox is clicked here, not the row itself.
        row("شهریار").findViewById<CheckBox>(R.id.row_check)!!.performClick()
        // The row is looked up again on each poll, since the list may rebind its views after the
        // check.
        waitUntil { shown("شهریار") && row("شهریار").findViewById<CheckBox>(R.id.row_check)!!.isChecked }
        view(R.id.backButton).performClick()
        waitUntil { current() is SelectProvinceFragment && shown("تهران") }
        view(R.id.confirmButton).performClick()
        // One city is chosen, so its name becomes the label and the kept JSON maps province 1 to
        // city 2.
        waitUntil { current() is AdsFragment && label() == "شهریار" }
        waitUntil { stored() == "{\"1\":[2]}" }

        // "All of Iran" clears the choice.
        openPicker()
        row("همه ایران").performClick()
        waitUntil { current() is AdsFragment && label() == "همه ایران" && titles().size == 6 }
        // Clearing the choice removes the SELECTIONS entry, so stored() reads null.
        waitUntil { stored() == null }
    }

    @Test fun useMyLocationChoosesTheNearestCity() {
        // The permission is granted and the network provider is on, so the location path goes
        // ahead without a prompt or a settings request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // Near Kashan.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            // From this point Kashan (33.9850, 51.4100) is about 0.035° and 0.02° away. Isfahan is
            // about 1.3° further south, and the Tehran cities about 1.6° further north, so city 5
            // wins.
            latitude = 33.95; longitude = 51.43; time = System.currentTimeMillis()
        })
        openPicker()
        view(R.id.location_geo).performClick()
        waitUntil { shown("کاشان") }
        view(R.id.confirmButton).performClick()
        waitUntil { current() is AdsFragment && label() == "کاشان" }
        // Kashan is kept as province 2 with city 5.
        waitUntil { stored() == "{\"2\":[5]}" }
    }

    @Test fun aRefusedPermissionShowsTheSettingsDialog() {
        openPicker()
        view(R.id.location_geo).performClick()
        // Idling lets the click's permission request reach the activity shadow, which records it.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // The denial is passed straight to the activity with the request's own code and
        // permissions, since Robolectric shows no system prompt.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Refused for good (no rationale to show): the dialog sends the user to the app's settings.
        assertEquals("دسترسی رد شده", dialog.findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertEquals("رفتن به تنظیمات", dialog.findViewById<TextView>(R.id.actionButton)!!.text.toString())
    }

    @Test fun withLocationOffTheSettingsAreOfferedThenTheCheckRunsAgain() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With both providers off, tapping use-my-location leads to an intent-sender request,
        // which the wait below polls for.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        openPicker()
        view(R.id.location_geo).performClick()
        waitUntil { shadowOf(activity).lastIntentSenderRequest != null }
        // The user switches location on in the settings and comes back.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            // At 35.60, 51.43 Rey (35.5886, 51.4400) is about 0.011° and 0.01° away. Tehran is
            // about 0.09° north and Shahriar about 0.37° west, so city 3 is picked.
            latitude = 35.60; longitude = 51.43; time = System.currentTimeMillis()
        })
        // RESULT_OK is delivered through the activity's result registry under the recorded request
        // code, as the return from settings would be. The picker then reads the location again.
        activity.activityResultRegistry.dispatchResult(shadowOf(activity).lastIntentSenderRequest.requestCode, android.app.Activity.RESULT_OK, null)
        waitUntil { shown("ری") }
        view(R.id.confirmButton).performClick()
        waitUntil { current() is AdsFragment && label() == "ری" }
    }
}
