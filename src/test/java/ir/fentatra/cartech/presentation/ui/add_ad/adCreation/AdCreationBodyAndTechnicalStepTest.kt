/*
 * Tests the middle of the ad wizard under Robolectric. atMileageStep waits for the lookup tables
 * the main activity's start fills, writes the first steps' answers into the view model and
 * navigates directly to the mileage step, where Next is valid. From there, next presses the shared
 * Next card and idles, and pick opens a card's list dialog and clicks a row by its text. After
 * each step the tests assert the nav destination, the form fields and isStepValid, or the snackbar
 * when a step is left blank.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.presentation.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.TemporaryAd

/**
 * From the mileage step (car, year and mileage already chosen) through the body step (body
 * status, body colour, interior colour picked from the lookup tables) and the technical step
 * (gearbox and fuel) to the sale step; Next on a step left blank explains why it is blocked.
 */
@RunWith(RobolectricTestRunner::class)
class AdCreationBodyAndTechnicalStepTest {
    /**
     * One server is shared by the class. Each test gets its own host on it, which tearDown stops.
     */
    companion object {
        val server = AdCreationTestHost.startServer()
    }

    private val host = AdCreationTestHost(server)

    @After fun tearDown() = host.stop()

    private fun atMileageStep(): AdCreationActivity {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val db = GlobalContext.get().get<AppDatabase>()
        // Polls until the catalogue's trim ids are stored. runBlocking is needed because the DAO
        // call suspends.
        host.waitUntil { runBlocking { db.getCatalogDao().getTrimIds().isNotEmpty() } }
        val activity = host.launch { putExtra("EXTRA_CATEGORY_ID", "1") }.get()
        val vm = activity.getViewModel()
        // zero_km is set with no mileage value, and the wait below shows the mileage step is then
        // valid without a km entry.
        vm.updateState { it.brandId = "1"; it.modelId = "1"; it.trimId = "1"; it.yearId = "1"; it.yearShowType = "miladi"; it.mileageStatus = "zero_km"; null }
        activity.navController.navigate(R.id.adCreationMilageStatusFragment)
        // The step number is set after navigating. The test then waits for the view model to mark
        // the step valid from the answers above.
        vm.currentStep.value = 3
        host.waitUntil { vm.isStepValid.value == true }
        return activity
    }

    private fun step(activity: AdCreationActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun next(activity: AdCreationActivity) {
        activity.binding.cardNextStep.performClick()
        host.idle()
    }

    /**
     * Unlike the nullable helper in the address test, this one uses !!, so it throws when no
     * snackbar is shown.
     */
    private fun snackbar(activity: AdCreationActivity) =
        activity.binding.root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString()

    /** Taps a card and picks the row with this text from the list it opens. */
    private fun pick(activity: AdCreationActivity, card: Int, text: String) {
        step(activity).requireViewById<android.view.View>(card).performClick()
        host.idle()
        // The card opens an AlertDialog list, and the latest dialog Robolectric recorded is taken
        // as that list, so dialogs must not stack.
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Finds the row whose adapter item's toString equals the text exactly. first() throws if
        // no row matches.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        // performItemClick with a null view fires the list's item listener at that index, like a
        // tap on the row.
        list.performItemClick(null, index, index.toLong())
        host.idle()
    }

    @Test fun bodyThenTechnicalThenTheSaleStep() {
        val activity = atMileageStep()
        next(activity)
        assertEquals(R.id.adCreationBodyFragment, activity.navController.currentDestination?.id)
        assertEquals("وضعیت بدنه", activity.binding.tvTitle.text.toString())
        // Waits for the body step's tip and photo to load before any pick.
        host.waitUntil { activity.getViewModel().tipLive.value != null && activity.getViewModel().photoLive.value != null }

        pick(activity, R.id.ad_body_status_card, "بدون رنگ")
        pick(activity, R.id.ad_body_color_card, "سفید")
        // With two of the three body fields chosen, the step stays invalid until the interior
        // colour is set.
        assertEquals(false, activity.getViewModel().isStepValid.value)
        pick(activity, R.id.ad_body_interior_card, "مشکی")
        assertEquals("بدون رنگ", step(activity).requireViewById<TextView>(R.id.ad_body_status_text).text.toString())
        assertEquals(true, activity.getViewModel().isStepValid.value)

        next(activity)
        assertEquals(R.id.adCreationTechnicalDetailsFragment, activity.navController.currentDestination?.id)
        // The gearbox already reads manual on arrival, without a tap.
        assertEquals("manual", (activity.getViewModel().form.value as TemporaryAd).gearBoxType)
        host.waitUntil { activity.getViewModel().fuelTypes.value != null }
        step(activity).requireViewById<TextView>(R.id.ad_technical_gearbox_automatic).performClick()
        host.idle()
        pick(activity, R.id.ad_technical_fuel_card, "هیبرید")
        assertEquals("هیبرید", step(activity).requireViewById<TextView>(R.id.ad_technical_fuel_text).text.toString())
        val form = activity.getViewModel().form.value as TemporaryAd
        // Fuel is stored in the form by its text, next to the gearbox value.
        assertEquals(listOf("automatic", "هیبرید"), listOf(form.gearBoxType, form.fuelTypeText))
        assertEquals(true, activity.getViewModel().isStepValid.value)

        next(activity)
        assertEquals(R.id.adCreationSaleInformationFragment, activity.navController.currentDestination?.id)
    }

    @Test fun nextOnABlankBodyOrTechnicalStepExplainsWhy() {
        val activity = atMileageStep()
        next(activity)
        // A second Next on the untouched body step is blocked with the body message, and the
        // wizard stays put.
        next(activity)
        assertEquals(activity.getString(R.string.ad_creation_error_body), snackbar(activity))
        assertEquals(R.id.adCreationBodyFragment, activity.navController.currentDestination?.id)

        // The technical step with a gearbox but no fuel type.
        activity.getViewModel().updateState { it.bodyStatusId = "1"; it.bodyColorId = "1"; it.interiorColorId = "2"; null }
        host.idle()
        next(activity)
        assertEquals(R.id.adCreationTechnicalDetailsFragment, activity.navController.currentDestination?.id)
        next(activity)
        assertEquals(activity.getString(R.string.ad_creation_error_technical), snackbar(activity))
        assertEquals(R.id.adCreationTechnicalDetailsFragment, activity.navController.currentDestination?.id)
    }
}
