package ir.fentatra.cartech.presentation.ui.ads

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.local.models.BuildYear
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
import unnamed.appModule
import unnamed.dataModule

/** J3: a filter chip's tap opens its quick dialog (year, mileage, gearbox), whose choice narrows the list. */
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
        runBlocking { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getCatalogDao().insertBuildYears(years) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = AdsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { titles().size == 6 && (view(R.id.chip_group_filters) as ChipGroup).childCount == 8 }
    }

    @After fun tearDown() {
        stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server.stop()
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun view(id: Int): View = fragment.requireView().findViewById<View>(id)!!
    private fun titles(): List<String> = fragment.getListAdapter().snapshot().items.map { it.title }

    private fun chip(prefix: String): Chip {
        val group = view(R.id.chip_group_filters) as ChipGroup
        return (0 until group.childCount).map { group.getChildAt(it) as Chip }.first { it.text.startsWith(prefix) }
    }

    private fun dialog(tag: String): DialogFragment {
        waitUntil { (fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Taps the row of a picker (the year or mileage list) that shows [label]. */
    private fun pick(tag: String, label: String) {
        val list = dialog(tag).requireView().findViewById<RecyclerView>(R.id.mileage_list)!!
        waitUntil { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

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

    @Test fun gearboxChipOpensTheGearboxDialog() {
        chip("گیربکس").performClick()
        val gearbox = dialog("GearboxQuickSelectionDialog")
        gearbox.requireView().findViewById<View>(R.id.quick_gearbox_automatic)!!.performClick()
        gearbox.requireView().findViewById<View>(R.id.quick_gearbox_apply)!!.performClick()
        waitUntil { titles().toSet() == setOf("تویوتا کمری GLX مدل ۲۰۱۸", "هیوندای توسان ix35", "پژو ۲۰۷ اتوماتیک پانوراما") }
        waitUntil { chip("گیربکس").text == "گیربکس: اتوماتیک" }
    }
}
