/*
 * Runs the wizard's opening steps for category 1 under Robolectric. start waits for the lookup
 * tables the main activity fills, launches the wizard and waits until the brand list has rows.
 * rowTexts and tap find rows by their title text on the attached list. After each tap the tests
 * wait on the list contents or isStepValid before asserting. One test checks that Next is blocked
 * with no pick. The other walks brand, model, trim, year and mileage, checking the form fields,
 * header texts and the Previous button's visibility as it goes.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.presentation.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.TemporaryAd

/**
 * A new car ad (category 1) from the program's start: the first step lists the category's
 * brands from the lookup tables; Next without a pick explains why it is blocked; brand, model and
 * trim (with search) fill the form and open Next.
 */
@RunWith(RobolectricTestRunner::class)
class AdCreationBrandStepTest {
    companion object {
        val server = AdCreationTestHost.startServer()
    }

    private val host = AdCreationTestHost(server)

    @After fun tearDown() = host.stop()

    private fun start(): AdCreationActivity {
        // The program's start fills the lookup tables the wizard reads.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val db = GlobalContext.get().get<AppDatabase>()
        host.waitUntil { runBlocking { db.getCatalogDao().getTrimIds().isNotEmpty() } }
        val activity = host.launch { putExtra("EXTRA_CATEGORY_ID", "1") }.get()
        // Waits for both adapter items and attached rows, because rows are read from attached
        // children, so a filled adapter alone is not enough.
        host.waitUntil { list(activity).adapter!!.itemCount > 0 && list(activity).childCount > 0 }
        return activity
    }

    private fun step(activity: AdCreationActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()
    /**
     * A single list shows brands, then models, then trims, refilled after each tap.
     */
    private fun list(activity: AdCreationActivity) = step(activity).requireViewById<RecyclerView>(R.id.brand_step_list)
    private fun rowTexts(activity: AdCreationActivity) = (0 until list(activity).childCount)
        .map { list(activity).getChildAt(it).requireViewById<TextView>(R.id.car_choice_title).text.toString() }
    /**
     * Clicks the attached row with this exact title. When the title is missing, the check fails
     * with the rows it saw.
     */
    private fun tap(activity: AdCreationActivity, text: String) {
        val index = rowTexts(activity).indexOf(text)
        check(index >= 0) { "$text not in ${rowTexts(activity)}" }
        list(activity).getChildAt(index).performClick()
        host.idle()
    }

    /** The text of the snackbar shown last, if any. */
    private fun snackbar(activity: AdCreationActivity) =
        activity.binding.root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test fun nextWithoutABrandExplainsWhy() {
        val activity = start()
        assertEquals("برند و مدل", activity.binding.tvTitle.text.toString())
        assertEquals("بعدی", activity.binding.tvNextStep.text.toString())
        // On the first step, Previous is invisible but still takes its space.
        assertEquals(View.INVISIBLE, activity.binding.tvPreviousStep.visibility)

        activity.binding.cardNextStep.performClick()
        // Polled rather than checked after idle, since the snackbar may appear only after queued
        // work runs.
        host.waitUntil { snackbar(activity) == activity.getString(R.string.ad_creation_error_brand) }
        assertEquals(R.id.adCreationSelectBrandAndModelFragment, activity.navController.currentDestination?.id)
    }

    @Test fun brandModelAndTrimThenYearThenMileage() {
        val activity = start()
        assertTrue("پژو" in rowTexts(activity))

        tap(activity, "پژو")
        host.waitUntil { "۲۰۶" in rowTexts(activity) }
        // The chosen brand is shown as a chip while the same list now holds models.
        assertEquals("پژو", step(activity).requireViewById<Chip>(R.id.brand_step_brand_chip).text.toString())

        // Search narrows the model list to exactly one row.
        step(activity).requireViewById<TextInputEditText>(R.id.brand_step_search_input).setText("۲۰۶")
        host.waitUntil { rowTexts(activity) == listOf("۲۰۶") }
        tap(activity, "۲۰۶")
        host.waitUntil { "تیپ ۲" in rowTexts(activity) }
        tap(activity, "تیپ ۲")

        host.waitUntil { activity.getViewModel().isStepValid.value == true }
        val form = activity.getViewModel().form.value as TemporaryAd
        assertEquals(listOf("1", "1", "1"), listOf(form.brandId, form.modelId, form.trimId))
        // Once the step is valid, the Next card is drawn fully opaque.
        assertEquals(1f, activity.binding.cardNextStep.alpha)

        // Next: the year step, its years from the lookup tables; Next is blocked until one is picked.
        activity.binding.cardNextStep.performClick()
        host.idle()
        assertEquals(R.id.adCreationSelectYearFragment, activity.navController.currentDestination?.id)
        assertEquals("سال ساخت", activity.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, activity.binding.tvPreviousStep.visibility)
        val years = step(activity).requireViewById<RecyclerView>(R.id.year_list)
        // The year list appears with no year picked, so the step starts invalid.
        host.waitUntil { years.childCount > 0 && activity.getViewModel().isStepValid.value == false }
        activity.binding.cardNextStep.performClick()
        host.waitUntil { snackbar(activity) == activity.getString(R.string.ad_creation_error_year) }

        // After switching to the miladi tab, the first row reads 2024 and is picked.
        step(activity).requireViewById<TextView>(R.id.year_tab_miladi).performClick()
        host.idle()
        assertEquals("2024", years.getChildAt(0).requireViewById<TextView>(R.id.car_choice_title).text.toString())
        years.getChildAt(0).performClick()
        host.idle()
        assertEquals(true, activity.getViewModel().isStepValid.value)
        // The first row's year id is 1, and the chosen tab is stored in yearShowType.
        assertEquals(listOf("1", "miladi"), (activity.getViewModel().form.value as TemporaryAd).let { listOf(it.yearId, it.yearShowType) })

        // Next: the mileage step; this year is one of the two newest, so the car starts as zero km.
        activity.binding.cardNextStep.performClick()
        host.idle()
        assertEquals(R.id.adCreationMilageStatusFragment, activity.navController.currentDestination?.id)
        assertEquals("zero_km", (activity.getViewModel().form.value as TemporaryAd).mileageStatus)
        assertEquals(true, activity.getViewModel().isStepValid.value)

        // A used car needs its km before Next.
        step(activity).requireViewById<TextView>(R.id.mileage_status_used).performClick()
        host.idle()
        // Choosing used reveals the km field, and Next stays blocked until it is filled.
        assertEquals(View.VISIBLE, step(activity).requireViewById<View>(R.id.mileage_input_layout).visibility)
        activity.binding.cardNextStep.performClick()
        host.waitUntil { snackbar(activity) == activity.getString(R.string.ad_creation_error_mileage) }
        step(activity).requireViewById<TextInputEditText>(R.id.mileage_input).setText("85000")
        host.idle()
        // Both the status and the typed km are stored as strings.
        assertEquals(listOf("used", "85000"), (activity.getViewModel().form.value as TemporaryAd).let { listOf(it.mileageStatus, it.mileage) })
        assertEquals(true, activity.getViewModel().isStepValid.value)
    }
}
