/*
 * Taps the add button on the my-ads screen and reads the three category names from the
 * AnimatedListSheetFragment that opens as a child of that screen. It then picks the second one.
 * The pick must start AdCreationActivity with EXTRA_CATEGORY_ID "2" and close the sheet. The
 * started intent is read from the activity's shadow, so the wizard itself never runs.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.fragments

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import ir.fentatra.cartech.R
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AnimatedListSheetFragment

/** The user's ads screen's add button offers the ad categories; the picked one starts the ad wizard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewAdCategoryTest {
    private var host: MyAdsTestHost? = null

    /**
     * Stops only a host the test managed to build.
     */
    @After fun tearDown() { host?.stop() }

    @Test fun addButtonOffersTheCategoriesAndStartsTheWizardWithThePickedOne() {
        val h = MyAdsTestHost("09120000001").also { host = it }
        val screen = h.current() as AddAdFragment
        screen.requireView().findViewById<MaterialButton>(R.id.btn_add_ad)!!.performClick()
        // Runs the queued fragment transaction so the sheet can be found by its tag.
        h.idle()

        val sheet = screen.childFragmentManager.findFragmentByTag("AnimatedListSheetFragment") as AnimatedListSheetFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.category_sheet_list)!!
        // All three category rows must be laid out before their titles are read.
        h.waitUntil { list.childCount == 3 }
        val names = (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.category_item_title)!!.text.toString() }
        assertEquals(listOf("خودرو", "موتورسیکلت", "خودروی سنگین"), names)

        // Index 1 is the second category, whose id "2" the wizard must receive.
        list.getChildAt(1).performClick()
        h.idle()
        // nextStartedActivity is null when nothing was started, so the next line would then fail.
        val started = shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals(AdCreationActivity::class.java.name, started.component!!.className)
        assertEquals("2", started.getStringExtra("EXTRA_CATEGORY_ID"))
        // The sheet is gone once a category is picked.
        assertEquals(null, screen.childFragmentManager.findFragmentByTag("AnimatedListSheetFragment"))
    }
}
