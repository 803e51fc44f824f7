/*
 * Tests the quick filter dialogs that the AdsFragment chips open. setUp starts a StubServer,
 * points NetworkConfig at it and starts Koin. It then writes build years, a category, two brands
 * and three models into the database before creating the fragment, and waits for six ads and eight
 * chips. Each test taps a chip and waits for its tagged DialogFragment. It drives nested pickers
 * through pick() or the car list through row(), applies, then checks the titles and the chip's
 * label or close icon. tearDown stops Koin, drops the database singleton and the server, and
 * clears the property.
 */
package ir.fentatra.cartech.presentation.ui.ads

import android.app.Application
import ir.fentatra.cartech.waitUntil
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.local.models.AdCategory
import ir.fentatra.cartech.data.local.models.Brand
import ir.fentatra.cartech.data.local.models.BuildYear
import ir.fentatra.cartech.data.local.models.Model
import ir.fentatra.cartech.data.local.models.Trim
import android.widget.CheckBox
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** A filter chip's tap opens its quick dialog (year, mileage, gearbox), whose choice narrows the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickFilterDialogsTest {
    private lateinit var server: StubServer
    private lateinit var fragment: AdsFragment

    @Before fun setUp() {
        server = StubServer.start(0)
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.baseUrl())
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule, dataModule) }
        // The build years as the lookups sync leaves them (the server's ids: 1 = 1403 ... 9 = 1395).
        val years = (1..9).map { BuildYear(it, (1404 - it).toString(), (2025 - it).toString(), it) }
        // runBlocking makes the suspend inserts finish before the fragment exists. Following the
        // mapping above, id 3 becomes BuildYear(3, "1401", "2022", 3).
        runBlocking {
            // getInstance creates the process-wide database that tearDown closes and sets back to
            // null.
            val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCatalogDao()
            dao.insertBuildYears(years)
            dao.insertAdCategories(listOf(AdCategory(1, "خودرو", "car")))
            dao.insertBrands(listOf(Brand(1, "پژو", null, null, "پژو", 1, 1), Brand(2, "سایپا", null, null, "سایپا", 2, 1)))
            dao.insertModels(listOf(Model(1, "۲۰۶", null, "206", 1, 1), Model(2, "۲۰۷", null, "207", 2, 1), Model(3, "پارس", null, "Pars", 3, 1)))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = AdsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Every test starts from the full six-ad list with all eight chips, so chip() can find any
        // of them.
        waitUntil { titles().size == 6 && (view(R.id.chip_group_filters) as ChipGroup).childCount == 8 }
    }

    @After fun tearDown() {
        stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server.stop()
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
    }

    private fun view(id: Int): View = fragment.requireView().findViewById<View>(id)!!
    private fun titles(): List<String> = fragment.getListAdapter().snapshot().items.map { it.title }

    private fun chip(prefix: String): Chip {
        val group = view(R.id.chip_group_filters) as ChipGroup
        return (0 until group.childCount).map { group.getChildAt(it) as Chip }.first { it.text.startsWith(prefix) }
    }

    private fun dialog(tag: String): DialogFragment {
        // Showing a DialogFragment is asynchronous, so the wait lasts until it is found and its
        // view is created.
        waitUntil { (fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** The quick car selection's row that shows [label]. */
    private fun row(list: RecyclerView, label: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.row_label)!!.text == label }

    /** Taps the row of a picker (the year or mileage list) that shows [label]. */
    private fun pick(tag: String, label: String) {
        // Both the year and the mileage pickers are read through this same view id.
        val list = dialog(tag).requireView().findViewById<RecyclerView>(R.id.mileage_list)!!
        waitUntil { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == label }.performClick()
        // Lets the choice travel back to the parent dialog before its fields are checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * btnCloseFromYear opens the from-year picker. Choosing 1400 fills tvFromYear, and applying
     * keeps three ads and labels the chip with the lower bound.
     */
    @Test fun yearChipOpensTheYearRangeDialog() {
        chip("سال").performClick()
        val years = dialog("YearQuickSelectionDialog")
        years.requireView().findViewById<View>(R.id.btnCloseFromYear)!!.performClick()
        pick("QuickFromYearDialog", "1400")
        assertEquals("1400", years.requireView().findViewById<TextView>(R.id.tvFromYear)!!.text.toString())
        years.requireView().findViewById<View>(R.id.btnApply)!!.performClick()
        waitUntil { titles().toSet() == setOf("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰", "کوییک R صفر کیلومتر", "پژو ۲۰۷ اتوماتیک پانوراما") }
        waitUntil { chip("سال").text == "سال: از 1400" }
    }

    /**
     * The range appears only after "used" is chosen. Applying 50000 to 100000 leaves a single ad,
     * and the chip shows its close icon.
     */
    @Test fun mileageChipOpensTheMileageDialog() {
        chip("کارکرد").performClick()
        val mileage = dialog("MileageQuickSelectionDialog")
        mileage.requireView().findViewById<View>(R.id.quick_mileage_used)!!.performClick()
        assertEquals(View.VISIBLE, mileage.requireView().findViewById<View>(R.id.quick_mileage_range)!!.visibility)
        mileage.requireView().findViewById<View>(R.id.quick_mileage_from)!!.performClick()
        pick("QuickFromMileageDialog", "50000")
        mileage.requireView().findViewById<View>(R.id.quick_mileage_to)!!.performClick()
        pick("QuickToMileageDialog", "100000")
        mileage.requireView().findViewById<View>(R.id.quick_mileage_apply)!!.performClick()
        waitUntil { titles() == listOf("تویوتا کمری GLX مدل ۲۰۱۸") }
        assertEquals(true, chip("کارکرد").isCloseIconVisible)
    }

    /**
     * Clearing the lower bound keeps the upper one in its label. Applying only the upper bound
     * keeps three ads.
     */
    @Test fun clearingTheFromMileageKeepsTheTo() {
        chip("کارکرد").performClick()
        val mileage = dialog("MileageQuickSelectionDialog").requireView()
        mileage.findViewById<View>(R.id.quick_mileage_used)!!.performClick()
        mileage.findViewById<View>(R.id.quick_mileage_from)!!.performClick()
        pick("QuickFromMileageDialog", "50000")
        mileage.findViewById<View>(R.id.quick_mileage_to)!!.performClick()
        pick("QuickToMileageDialog", "100000")
        mileage.findViewById<View>(R.id.quick_mileage_clear_from)!!.performClick()
        assertEquals("تا کارکرد: 100000", mileage.findViewById<TextView>(R.id.quick_mileage_to)!!.text.toString())
        mileage.findViewById<View>(R.id.quick_mileage_apply)!!.performClick()
        waitUntil { titles().toSet() == setOf("پژو ۲۰۶ تیپ ۲ مدل ۱۴۰۰", "تویوتا کمری GLX مدل ۲۰۱۸", "پژو ۲۰۷ اتوماتیک پانوراما") }
    }

    /**
     * Choosing automatic keeps three ads and writes the choice into the chip's label.
     */
    @Test fun gearboxChipOpensTheGearboxDialog() {
        chip("گیربکس").performClick()
        val gearbox = dialog("GearboxQuickSelectionDialog")
        gearbox.requireView().findViewById<View>(R.id.quick_gearbox_automatic)!!.performClick()
        gearbox.requireView().findViewById<View>(R.id.quick_gearbox_apply)!!.performClick()
        waitUntil { titles().toSet() == setOf("تویوتا کمری GLX مدل ۲۰۱۸", "هیوندای توسان ix35", "پژو ۲۰۷ اتوماتیک پانوراما") }
        waitUntil { chip("گیربکس").text == "گیربکس: اتوماتیک" }
    }

    @Test fun quickChoicesWithNoMatchShowTheEmptyView() {
        // Only the zero-km Quick is from 1403, and it has a manual gearbox.
        chip("سال").performClick()
        val years = dialog("YearQuickSelectionDialog")
        years.requireView().findViewById<View>(R.id.btnCloseFromYear)!!.performClick()
        pick("QuickFromYearDialog", "1403")
        years.requireView().findViewById<View>(R.id.btnApply)!!.performClick()
        waitUntil { titles() == listOf("کوییک R صفر کیلومتر") }
        chip("گیربکس").performClick()
        val gearbox = dialog("GearboxQuickSelectionDialog")
        gearbox.requireView().findViewById<View>(R.id.quick_gearbox_automatic)!!.performClick()
        gearbox.requireView().findViewById<View>(R.id.quick_gearbox_apply)!!.performClick()
        waitUntil { view(R.id.empty_state_layout).visibility == View.VISIBLE && titles().isEmpty() }
        assertEquals(fragment.getString(R.string.ads_empty), (view(R.id.tv_ads_empty) as TextView).text.toString())
        assertTrue(chip("سال").isCloseIconVisible && chip("گیربکس").isCloseIconVisible)
    }

    /**
     * Before opening, the list shows the two brand rows. Peugeot's view has four rows: its
     * all-models row and its three models.
     */
    @Test fun brandChipOpensTheQuickCarSelection() {
        chip("برند و مدل").performClick()
        val sheet = dialog("BrandModelQuickSelectionDialog").requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.car_selection_list)!!
        waitUntil { list.childCount == 2 }
        // A tap on Peugeot opens its models; 207 alone is taken.
        row(list, "پژو").performClick()
        waitUntil { list.childCount == 4 }
        row(list, "۲۰۷").findViewById<CheckBox>(R.id.row_check)!!.performClick()
        // The check state is re-bound asynchronously, so the wait lasts until the row shows it.
        waitUntil { row(list, "۲۰۷").findViewById<CheckBox>(R.id.row_check)!!.isChecked }
        // Picking one model leaves the brand-wide row unchecked, and the chip then names only the
        // brand.
        assertEquals(false, row(list, "همه مدل‌های پژو").findViewById<CheckBox>(R.id.row_check)!!.isChecked)
        sheet.findViewById<View>(R.id.car_selection_apply)!!.performClick()
        waitUntil { titles() == listOf("پژو ۲۰۷ اتوماتیک پانوراما") }
        waitUntil { chip("برند و مدل").text == "برند و مدل: پژو" }
    }

    @Test fun aSearchFindsTheOpenBrandsModelsAndTheOpenModelsTrimsAmongManyOthers() {
        // Fifty-one Saipa models match "2", and fifty-one trims of 207 match "tip", ahead of Peugeot's models and 206's trim.
        runBlocking {
            val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCatalogDao()
            // Ids 10 to 60 give 51 models whose English names ("Saipa 210" to "Saipa 260") all
            // contain "2".
            dao.insertModels((10..60).map { Model(it, "سایپا $it", null, "Saipa 2$it", 0, 2) })
            dao.insertTrims((1..51).map { Trim(it, "تیپ $it", "207 tip $it", 2) } + Trim(100, "تیپ", "206 tip", 1) + Trim(101, "پایه", "206 base", 1))
        }
        chip("برند و مدل").performClick()
        val sheet = dialog("BrandModelQuickSelectionDialog").requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.car_selection_list)!!
        val search = sheet.findViewById<EditText>(R.id.car_selection_search)!!
        // Labels of the rows on screen, in order.
        fun labels() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.row_label)!!.text.toString() }
        waitUntil { list.childCount == 2 }
        row(list, "پژو").performClick()
        waitUntil { list.childCount == 4 }
        search.setText("2")
        // Moves the paused main looper's clock 200 ms ahead, so search work posted with a delay up
        // to that runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Only Peugeot's rows are searched: Pars lacks "2", and none of the 51 matching Saipa
        // models appear.
        waitUntil { labels() == listOf("همه مدل‌های پژو", "۲۰۶", "۲۰۷") }
        row(list, "۲۰۶").performClick()
        // Opening 206 shows its all-trims row plus its two trims.
        waitUntil { list.childCount == 3 }
        search.setText("tip")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Only 206's "tip" trim remains; none of 207's 51 trims and not 206's base trim.
        waitUntil { labels() == listOf("همه تیپ‌ها", "206 tip") }
    }
}
