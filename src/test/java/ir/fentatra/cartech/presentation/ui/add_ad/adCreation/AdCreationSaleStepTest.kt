/*
 * Robolectric tests of the ad wizard's sale step. Each one goes through start(): MainActivity
 * boots the app and waits for its catalog data, then AdCreationActivity opens for category 1. The
 * earlier steps' answers are written straight into the view model's form, and navigation jumps to
 * the sale fragment. The step() and form() helpers look up the sale fragment's view and the
 * TemporaryAd form again on every call, so they keep working after the activity is recreated. The
 * tests tap and type, idle the main looper through the host, then check field visibility, price
 * formatting, step validity, the snackbar and the navigation destination.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.material.textfield.TextInputEditText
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
import unnamed.TemporaryAd

/**
 * The wizard's sale step (cash / installment / negotiable), reached after the earlier steps'
 * choices: a cash price goes on to the images step; an installment sale without its amounts and
 * options is blocked with its message.
 */
@RunWith(RobolectricTestRunner::class)
class AdCreationSaleStepTest {
    companion object {
        /**
         * Lives in the companion, so every test of the class shares one server; each test's host
         * signs in against it again.
         */
        val server = AdCreationTestHost.startServer()
    }

    /**
     * JUnit builds a new instance per test, so each test gets a fresh host and a freshly reset
     * session.
     */
    private val host = AdCreationTestHost(server)

    /**
     * Stopping Koin and closing the database lets the next test's app start from nothing.
     */
    @After fun tearDown() = host.stop()

    /**
     * Kept in a field so the third test can recreate this same activity.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<AdCreationActivity>

    private fun start(): AdCreationActivity {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val db = GlobalContext.get().get<AppDatabase>()
        // Waits for both trim ids and check-due option ids in the catalog; the DAO calls suspend,
        // hence runBlocking inside the polled condition.
        host.waitUntil { runBlocking { db.getCatalogDao().getTrimIds().isNotEmpty() && db.getCatalogDao().getCheckDueOptionIds().isNotEmpty() } }
        // A category id opens the wizard for a new ad; with neither a category nor an ad id, the
        // wizard closes instead, as AdCreationStartTest checks.
        controller = host.launch { putExtra("EXTRA_CATEGORY_ID", "1") }
        val activity = controller.get()
        // The earlier steps' choices: a used Peugeot 206 of 2024 with its km, body and technical answers.
        activity.getViewModel().updateState { ad ->
            ad.brandId = "1"; ad.modelId = "1"; ad.trimId = "1"; ad.yearId = "1"
            ad.mileageStatus = "used"; ad.mileage = "85000"
            ad.bodyStatusId = "1"; ad.bodyColorId = "1"; ad.interiorColorId = "1"; ad.gearBoxType = "MANUAL"; ad.fuelTypeId = "1"
            null
        }
        activity.navController.navigate(R.id.adCreationSaleInformationFragment)
        // The destination and the step counter are both set directly, without passing through the
        // earlier steps' next buttons.
        activity.getViewModel().currentStep.value = 6
        // Lets the sale fragment be created and bound before the tests read its views.
        host.idle()
        return activity
    }

    /**
     * Reaches the sale step's root view through the nav host's primary navigation fragment; it
     * throws if the nav host or its current fragment is missing.
     */
    private fun step(activity: AdCreationActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun form(activity: AdCreationActivity) = activity.getViewModel().form.value as TemporaryAd

    @Test fun cashPriceThenNextGoesToImages() {
        val activity = start()
        // Without a sale type the step starts on cash, its price field shown.
        assertEquals("cash", form(activity).saleType)
        assertEquals(View.VISIBLE, step(activity).requireViewById<View>(R.id.sale_price_layout).visibility)
        assertEquals(View.GONE, step(activity).requireViewById<View>(R.id.sale_installment_section).visibility)

        // Typing plain digits must give the summary grouped by thousands with the unit appended:
        // 1250000000 is shown as 1,250,000,000 followed by the unit word.
        step(activity).requireViewById<TextInputEditText>(R.id.sale_price_input).setText("1250000000")
        host.idle()
        assertEquals("1,250,000,000 تومان", step(activity).requireViewById<TextView>(R.id.sale_price_text).text.toString())
        assertEquals(true, activity.getViewModel().isStepValid.value)

        activity.binding.cardNextStep.performClick()
        host.idle()
        assertEquals(R.id.adCreationSelectImagesFragment, activity.navController.currentDestination?.id)
        // The form keeps the raw digits rather than the grouped text.
        assertEquals(listOf("cash", "1250000000"), form(activity).let { listOf(it.saleType, it.price) })
    }

    @Test fun installmentWithoutItsAmountsIsBlocked() {
        val activity = start()
        // Switching to installment hides the single price field and shows the installment section.
        step(activity).requireViewById<TextView>(R.id.sale_installment_option).performClick()
        host.idle()
        assertEquals("installment", form(activity).saleType)
        assertEquals(View.VISIBLE, step(activity).requireViewById<View>(R.id.sale_installment_section).visibility)
        assertEquals(View.GONE, step(activity).requireViewById<View>(R.id.sale_price_layout).visibility)

        // Next is tapped with no installment amounts and no options picked.
        activity.binding.cardNextStep.performClick()
        host.idle()
        // The snackbar text is found from the window's root view by Material's snackbar_text id.
        val bar = activity.binding.root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.ad_creation_error_sale), bar!!.text.toString())
        assertEquals(R.id.adCreationSaleInformationFragment, activity.navController.currentDestination?.id)

    }

    @Test fun anOpenPickerOutlivesTurningTheScreen() {
        val activity = start()
        step(activity).requireViewById<TextView>(R.id.sale_installment_option).performClick()
        // Opens the check-due picker before the recreation.
        step(activity).requireViewById<View>(R.id.sale_check_due_card).performClick()
        host.idle()
        // The system rebuilds the activity and its fragments while the picker is open.
        val turned = controller.recreate().get()
        host.idle()
        // After recreation the card is tapped again on the new activity's fragment; the latest
        // dialog must be showing and list at least one option.
        step(turned).requireViewById<View>(R.id.sale_check_due_card).performClick()
        host.idle()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(true, picker.isShowing && picker.listView.adapter.count > 0)
    }
}
