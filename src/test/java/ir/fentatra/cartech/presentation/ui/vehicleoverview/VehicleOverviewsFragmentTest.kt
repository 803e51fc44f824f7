/*
 * Robolectric tests that host the overviews destination in a bare NavHostFragment inside a plain
 * AppCompatActivity, backed by StubServer and Koin, and drive it through its chip group, result
 * list and search field. setUp starts the server on a free port, sets its URL property, starts
 * Koin, navigates, drains the looper and keeps the shown fragment as screen. titles() reads the
 * result list after forcing it to a tall fixed layout, so every seeded entry is bound. tearDown
 * stops Koin and the server and clears the property.
 */
package ir.fentatra.cartech.presentation.ui.vehicleoverview

import android.app.Application
import ir.fentatra.cartech.waitUntil
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ir.fentatra.cartech.R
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
import unnamed.appModule
import unnamed.dataModule

/** The overviews tab lists the seeded overviews, its chips narrow them, and a search with no match shows the empty view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehicleOverviewsFragmentTest {
    private lateinit var server: StubServer
    private lateinit var screen: VehicleOverviewsFragment

    @Before fun setUp() {
        server = StubServer.start(0)
        System.setProperty("cartech.server.url", server.baseUrl())
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule, dataModule) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(R.xml.main_graph)
        host.navController.navigate(R.id.navigation_overviews)
        idle()
        // The cast throws ClassCastException if the graph's overviews destination is not this
        // fragment.
        screen = host.childFragmentManager.primaryNavigationFragment as VehicleOverviewsFragment
    }

    @After fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("cartech.server.url")
    }

    @Test fun theSeededOverviewsAreShownAndAChipNarrowsThem() {
        // Four entries are expected from the server's seed; polling covers the asynchronous load.
        waitUntil { titles().size == 4 }
        assertEquals(true, titles().contains("هوندا CG 125"))
        val chips = screen.requireView().findViewById<ChipGroup>(R.id.chipGroup)!!
        // The chip order is fixed, so the test below addresses the third chip by index 2.
        assertEquals(listOf("همه", "خودرو", "موتورسیکلت", "ماشین سنگین"), (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })
        chips.getChildAt(2).performClick()
        // Polls until the filtered list holds exactly the one matching title.
        waitUntil { titles() == listOf("هوندا CG 125") }
        assertEquals(true, (chips.getChildAt(2) as Chip).isChecked)
        // A tap opens the overview's detail.
        (view(R.id.searchResultRecycler) as RecyclerView).getChildAt(0).performClick()
        // Drains the looper so the click's navigation is committed before the destination is read.
        idle()
        assertEquals(R.id.vehicleOverviewDetailFragment, NavHostFragment.findNavController(screen).currentDestination?.id)
    }

    @Test fun aSearchWithNoMatchShowsTheEmptyView() {
        waitUntil { titles().size == 4 }
        val search = screen.requireView().findViewById<EditText>(R.id.searchEdit)!!
        // setText alone starts no search; the editor action with IME_ACTION_SEARCH submits the
        // query.
        search.setText("zzzz")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // searchResultLayout showing while the recycler is GONE is the empty state.
        waitUntil { view(R.id.searchResultLayout).visibility == View.VISIBLE }
        assertEquals(View.GONE, view(R.id.searchResultRecycler).visibility)
        assertEquals(screen.getString(R.string.overviews_empty), screen.requireView().findViewById<TextView>(R.id.tvOverviewsEmpty)!!.text.toString())
    }

    private fun view(id: Int): View = screen.requireView().findViewById<View>(id)!!

    private fun titles(): List<String> {
        val list = view(R.id.searchResultRecycler) as RecyclerView
        // Height EXACTLY 20000, so the list is laid out tall enough to bind every row, not just
        // what fits a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Every row must hold a tvOverviewTitle, or the non-null assertion throws.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvOverviewTitle)!!.text.toString() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

}
