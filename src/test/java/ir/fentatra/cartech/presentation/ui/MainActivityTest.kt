/*
 * Starts MainActivity under Robolectric through the real App against one StubServer shared by the
 * class. It then checks what the user would see: tabs, push and deep-link extras, the back press,
 * the update sheets, remote configs, the in-app banner, car details and sign-in. launch builds the
 * activity and runs pending main-looper work. waitUntil covers whatever depends on server answers.
 * tearDown stops the activity and Koin, drops the database singleton and restores the server
 * values that some tests change.
 */
package ir.fentatra.cartech.presentation.ui

import android.content.Intent
import ir.fentatra.cartech.waitUntil
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment
import ir.fentatra.cartech.presentation.ui.price.DetailsCarFragment
import ir.fentatra.cartech.presentation.ui.pricesnews.PricesNewsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
import unnamed.AdsFragment2
import unnamed.ConfigStorage
import unnamed.PreferenceKeys
import unnamed.ReEngagementPrefs

/** The main screen from the program's start (App, then MainActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Created once when the class loads and shared by every test in it; the tests change its
     * versions and config only through its setters.
     */
    companion object {
        // Up before App starts, so the app's address setting points at it.
        val server: StubServer = StubServer.start(0).also { System.setProperty("cartech.server.url", it.baseUrl()) }
    }

    /**
     * Only the latest launch is kept, so in tests that launch twice, tearDown stops only the
     * second activity.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Takes the activity through pause, stop and destroy, as leaving the screen would.
        controller?.pause()?.stop()?.destroy()
        // Koin and the database singleton are dropped so the next test's App builds both afresh.
        GlobalContext.stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        // Restores the latest version 1.4.0 and minimum 1.0.0, and comment registration switched
        // on, for the tests that do not set them.
        server.setAppVersions("1.4.0", "1.0.0")
        server.setConfig("commentRegistrationEnabled", true)
    }

    private fun launch(intent: Intent? = null): MainActivity {
        val c = if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent)
        controller = c
        // setup() takes the activity to resumed and visible; idle then runs what the start-up
        // posted to the main looper.
        return c.setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.bottomNav() = requireViewById<BottomNavigationView>(R.id.bottom_navigation)
    private fun MainActivity.current() = navController.currentDestination?.id
    /**
     * The nav host's primary navigation fragment is the one shown for the current destination.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun startShowsHomeWithTheBottomNavigationAndFillsTheLookupTables() {
        val activity = launch()
        val nav = activity.bottomNav()
        assertEquals(View.VISIBLE, nav.visibility)
        assertEquals(5, nav.menu.size())
        assertEquals(R.id.navigation_home, nav.selectedItemId)
        assertEquals(R.id.navigation_home, activity.current())
        val db = GlobalContext.get().get<AppDatabase>()
        // The lookup tables are filled from the server in the background, so the test waits until
        // the cities table has rows.
        waitUntil { runBlocking { db.getCatalogDao().getCityIds().isNotEmpty() } }
    }

    @Test
    fun eachTabOpensItsScreenAndTheBarHidesOffTheTabs() {
        val activity = launch()
        // Four of the five menu items are visited, in this order, because mapOf keeps insertion
        // order. Each is checked by the class name of the fragment it shows.
        val screens = mapOf(
            R.id.nav_ads to "AdsFragment", R.id.navigation_add_ad to "AddAdFragment",
            R.id.navigation_profile to "ProfileFragment", R.id.navigation_home to "PricesNewsFragment")
        for ((tab, screen) in screens) {
            activity.bottomNav().selectedItemId = tab
            idle()
            assertEquals(tab, activity.current())
            val shown = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
            assertEquals(screen, shown.javaClass.simpleName)
        }
        activity.navController.navigate(R.id.action_profileFragment_to_contactUsFragment)
        idle()
        // The contact screen is not a tab destination, so the bottom bar is hidden there.
        assertEquals(View.GONE, activity.bottomNav().visibility)
    }

    @Test
    fun actionExtrasOpenTheirTabsAndAnUnknownOneIsIgnored() {
        val prices = launch(Intent().putExtra("action", "show_price_list"))
        val home = prices.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as PricesNewsFragment
        // show_price_list opens home at tab 0, and the action extra is removed from the intent
        // once handled.
        assertEquals(0, home.currentTab)
        assertNull(prices.intent.getStringExtra("action"))

        // An unknown action leaves the activity on home, starts nothing and does not finish it.
        val unknown = launch(Intent().putExtra("action", "no_such_action"))
        assertEquals(R.id.navigation_home, unknown.current())
        assertNull(shadowOf(unknown).nextStartedActivity)
        assertFalse(unknown.isFinishing)
    }

    @Test
    fun aNewsPushOpensTheArticleAndAnAdsPushTheUsersAds() {
        val news = launch(Intent().putExtra("action", "open_news_detail").putExtra("news_id", "3"))
        waitUntil { news.current() == R.id.newsDetailsFragment }
        // The news_id extra is the string "3" but arrives as the int argument 3 on the
        // destination.
        assertEquals(3, news.navController.currentBackStackEntry!!.arguments!!.getInt("newsId"))

        val ads = launch(Intent().putExtra("action", "show_ad_list"))
        // show_ad_list selects the add-ad tab in both the nav controller and the bar.
        assertEquals(R.id.navigation_add_ad, ads.current())
        assertEquals(R.id.navigation_add_ad, ads.bottomNav().selectedItemId)
    }

    @Test
    fun backOnTheAdsListClearsItsFiltersFirst() {
        val activity = launch()
        activity.bottomNav().selectedItemId = R.id.nav_ads
        idle()
        val ads = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as ir.fentatra.cartech.presentation.ui.ads.AdsFragment
        val filters = ads.viewModel.filters
        // fromPrice 100 makes the first filter differ from the default FilterState.
        filters.firstFilter.value = filters.firstFilter.value.copy(fromPrice = 100L)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // The first back press resets the filters to their default and keeps the ads tab, instead
        // of leaving it.
        assertEquals(ir.fentatra.cartech.data.local.models.FilterState(), filters.firstFilter.value)
        assertEquals(R.id.nav_ads, activity.current())
    }

    @Test
    fun openUrlOpensTheLinkAndFinishes() {
        val activity = launch(Intent().putExtra("action", "open_url").putExtra("url", "https://example.org/a"))
        val started = shadowOf(activity).nextStartedActivity
        // open_url hands the link to another app as an ACTION_VIEW intent and finishes this
        // activity.
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.org/a"), started.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun identityPaymentResultClearsTheStoredIdentitySteps() {
        val prefs = ReEngagementPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.put(PreferenceKeys.IDENTITY_FLOW_STEP, "2")
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("cartech://payment-result?flow=identity")))
        // Opening the payment-result link with flow=identity removes the stored step "2".
        assertNull(prefs.read(PreferenceKeys.IDENTITY_FLOW_STEP))
    }

    @Test
    fun backAtTheRootAsksForASecondPressThenExits() {
        val activity = launch()
        // The device has been up longer than the double-press window.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        // The first back press at home only starts the double-press window, so the activity stays.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        // The second press comes at once, inside the window, and the activity finishes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOlderVersionGetsTheUpdateSheetAndAnUnsupportedOneAForcedSheet() {
        // The app is at 1.4.0. Latest 1.5.0 with minimum 1.0.0 makes an update optional: the sheet
        // can be dismissed and shows its confirm button.
        server.setAppVersions("1.5.0", "1.0.0")
        val optional = launch()
        waitUntil { optional.supportFragmentManager.findFragmentByTag("ActionConfirmDialog") != null }
        val sheet = optional.supportFragmentManager.findFragmentByTag("ActionConfirmDialog") as BottomSheetDialogFragment
        assertTrue(sheet.isCancelable)
        assertEquals(View.VISIBLE, sheet.requireView().requireViewById<View>(R.id.confirmButton).visibility)

        // Minimum 1.5.0 is above the app's 1.4.0, so the sheet cannot be dismissed, has no confirm
        // button and shows the forced-update title.
        server.setAppVersions("1.6.0", "1.5.0")
        val forced = launch()
        waitUntil { forced.supportFragmentManager.findFragmentByTag("ActionConfirmDialog") != null }
        val forcedSheet = forced.supportFragmentManager.findFragmentByTag("ActionConfirmDialog") as BottomSheetDialogFragment
        assertFalse(forcedSheet.isCancelable)
        assertEquals(View.GONE, forcedSheet.requireView().requireViewById<View>(R.id.confirmButton).visibility)
        assertEquals(forced.getString(R.string.force_update_title), forcedSheet.requireView().requireViewById<TextView>(R.id.title).text)
    }

    @Test
    fun theRemoteConfigsAreStoredOnStart() {
        server.setConfig("commentRegistrationEnabled", false)
        val activity = launch()
        // commentRegistrationEnabled is switched off on the server before launch, so the stored
        // value turns false once start-up has saved the configs.
        waitUntil { !ConfigStorage.load(activity).commentRegistrationEnabled }
    }

    @Test
    fun aForegroundPushShowsTheBannerUntilTapped() {
        val activity = launch()
        // The local broadcast a foreground push sends; its title is shown in the banner overlay.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
            Intent("in_app_notification_event").putExtra("notification_title", "آگهی شما تایید شد").putExtra("notification_body", "پژو ۲۰۶"))
        idle()
        val banner = activity.overlayView!!
        assertEquals("آگهی شما تایید شد", banner.requireViewById<TextView>(R.id.banner_title).text)
        banner.performClick()
        // Tapping the banner removes the overlay.
        assertNull(activity.overlayView)
    }

    @Test
    fun aCarsDetailsShowItsDescriptionAndFeaturesAndTheToggleExpandsTheDescription() {
        val activity = launch()
        val cars = activity.shown().requireView().findViewById<RecyclerView>(R.id.rv_manufacturers)!!
        // Matches the row by its shown car name among the rows the RecyclerView currently has laid
        // out.
        fun car() = (0 until cars.childCount).map { cars.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_car_name)?.text == "پژو ۲۰۶ تیپ ۲" }
        waitUntil { car() != null }
        car()!!.performClick()
        // Waits for both the navigation to the details screen and its data to arrive, which the
        // visible description title shows.
        waitUntil { activity.shown() is DetailsCarFragment && activity.shown().requireView().findViewById<View>(R.id.tv_description_title)!!.visibility == View.VISIBLE }
        val view = activity.shown().requireView()
        // An exact 1080 × 4000 measure and layout makes the RecyclerViews lay out their children,
        // so the feature rows exist to be read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
        assertEquals("پژو ۲۰۶ یکی از پرفروش‌ترین خودروهای بازار است.", view.findViewById<TextView>(R.id.block_text)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.features_title)!!.visibility)
        val features = view.findViewById<RecyclerView>(R.id.features_list)!!.findViewById<ViewGroup>(R.id.block_container)!!
        // Each feature is shown with a leading bullet, in the order given.
        assertEquals(listOf("• موتور TU3", "• گیربکس دستی", "• دو ایربگ"), (0 until features.childCount).map { (features.getChildAt(it) as TextView).text.toString() })

        view.findViewById<View>(R.id.btn_description_toggle)!!.performClick()
        // After the toggle, the description list takes its full content height and the button
        // reads description_less.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, view.findViewById<View>(R.id.description_list)!!.layoutParams.height)
        assertEquals(activity.getString(R.string.description_less), view.findViewById<TextView>(R.id.tv_toggle_description)!!.text.toString())
    }

    @Test
    fun aGuestSignsInFromTheMyAdsTabAndItListsTheirAds() {
        val phone = "09120000001"
        val activity = launch()
        activity.bottomNav().selectedItemId = R.id.navigation_add_ad
        idle()
        val myAds = activity.shown() as AddAdFragment
        waitUntil { myAds.requireView().findViewById<View>(R.id.my_ads_guest)!!.visibility == View.VISIBLE }
        myAds.requireView().findViewById<View>(R.id.btn_my_ads_login)!!.performClick()
        idle()
        val sheet = (myAds.childFragmentManager.findFragmentByTag("LoginDialogFragment") as DialogFragment).requireView()
        sheet.findViewById<EditText>(R.id.login_phone_input)!!.setText(phone)
        sheet.findViewById<View>(R.id.btn_send_code)!!.performClick()
        waitUntil { sheet.findViewById<View>(R.id.login_code_step)!!.visibility == View.VISIBLE }
        // lastOtp returns the code the server issued to this phone when the code was requested.
        sheet.findViewById<EditText>(R.id.login_code_input)!!.setText(server.lastOtp(phone))
        sheet.findViewById<View>(R.id.btn_verify_code)!!.performClick()

        // "f0" is the first page fragment of the ViewPager2 adapter. The test expects six ads in
        // it once sign-in has finished.
        waitUntil { (myAds.childFragmentManager.findFragmentByTag("f0") as? AdsFragment2)?.adsAdapter?.itemCount == 6 }
        // After sign-in the guest panel is hidden.
        assertEquals(View.GONE, myAds.requireView().findViewById<View>(R.id.my_ads_guest)!!.visibility)
    }
}
