/*
 * Opens an ad's stats screen from the first row of the my-ads screen's page 1. It checks the three
 * total cards, the seven-point daily views chart and the chart's last label against the test
 * server's data for ad 101. MyAdsTestHost supplies the signed-in session, Koin, server and
 * navigation. The test reads cards only after details_scroll becomes visible.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.fragments

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import ir.fentatra.cartech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AdsFragment2
import unnamed.DateFormatter
import unnamed.JalaliDate

/** A published ad's row opens its stats: the server's totals and seven days of views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdStatsTest {
    /**
     * A field, so JUnit's new instance per test builds a fresh server, sign-in and navigation each
     * time.
     */
    private val h = MyAdsTestHost("09120000001")

    @After fun tearDown() = h.stop()

    @Test fun theStatsShowTheServersTotalsAndDailyViews() {
        // A lambda, so page 1 is looked up again under tag f1 on every poll and every later call.
        val active = { (h.current() as AddAdFragment).childFragmentManager.findFragmentByTag("f1") as AdsFragment2 }
        h.waitUntil { active().requireView().findViewById<RecyclerView>(R.id.rv_user_ads)!!.childCount > 0 }
        active().requireView().findViewById<RecyclerView>(R.id.rv_user_ads)!!.getChildAt(0)
            .findViewById<View>(R.id.layout_content)!!.performClick()
        // Runs the navigation queued by the click, so current() returns the stats fragment.
        h.idle()

        val stats = h.current() as AdStatsFragment
        val view = stats.requireView()
        h.waitUntil { view.findViewById<View>(R.id.details_scroll)!!.visibility == View.VISIBLE }
        // Returns a card's label and value texts as a pair.
        fun card(id: Int) = view.findViewById<View>(id)!!.let {
            it.findViewById<TextView>(R.id.tv_stat_label)!!.text.toString() to it.findViewById<TextView>(R.id.tv_stat_value)!!.text.toString()
        }
        // ad 101: 120 views, 40 clicks, 6 calls
        assertEquals("بازدید" to "۱۲۰", card(R.id.card_views))
        assertEquals("کلیک روی آگهی" to "۴۰", card(R.id.card_ad_clicks))
        assertEquals("کلیک روی تماس" to "۶", card(R.id.card_call_clicks))

        val chart = view.findViewById<LineChart>(R.id.chart_daily_views)!!
        // The first data set holds the daily points.
        val days = chart.data.getDataSetByIndex(0)
        assertEquals(7, days.entryCount)
        // The seven daily values must add up to the same 120 the views card shows.
        assertEquals(120f, days.values.sumOf { it.y.toDouble() }.toFloat())
        // the server counts days in UTC
        val today = DateFormatter("j F").format(JalaliDate(java.time.LocalDate.now(java.time.ZoneOffset.UTC)
            .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()))
        // Index 6, the last of the seven points, must carry today's label.
        assertEquals(today, chart.xAxis.valueFormatter.getFormattedValue(6f))
        // Confirms the figures came through a getAdStats request to the server.
        assertTrue(h.server.operations().contains("getAdStats"))
    }
}
