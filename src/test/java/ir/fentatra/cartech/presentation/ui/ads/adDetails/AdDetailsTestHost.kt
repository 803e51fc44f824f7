package ir.fentatra.cartech.presentation.ui.ads.adDetails

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.presentation.ui.MainActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer

/** Starts the program (App, then MainActivity) against the stand-in server and opens an ad from the ads list. */
class AdDetailsTestHost(val server: StubServer) {
    var controller: ActivityController<MainActivity>? = null
    lateinit var activity: MainActivity

    fun launch(): MainActivity {
        val c = Robolectric.buildActivity(MainActivity::class.java)
        controller = c
        activity = c.setup().get()
        idle()
        return activity
    }

    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // The preferences' store outlives the test's application: sign out for the next test.
        unnamed.AuthSession(org.robolectric.RuntimeEnvironment.getApplication()).reset()
        GlobalContext.stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(condition: () -> Boolean) = ir.fentatra.cartech.waitUntil(condition)

    fun current(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The ads tab, then a tap on the card titled [title]; returns the details screen once it shows the ad. */
    fun openAdFromList(title: String): DetailsAdFragment {
        activity.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_ads
        idle()
        lateinit var card: View
        waitUntil {
            val list = current().requireView().findViewById<RecyclerView>(R.id.rv_ads)!!
            val found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<android.widget.TextView>(R.id.ad_title)!!.text.toString() == title }
                ?.also { card = it } != null
            // A card below the screen's end is not laid out: scroll on to it.
            if (!found) list.scrollBy(0, list.height / 2)
            found
        }
        card.performClick()
        waitUntil { current() is DetailsAdFragment && view(R.id.details_ad_title_text).let { (it as android.widget.TextView).text.toString() == title } }
        return current() as DetailsAdFragment
    }

    fun view(id: Int): View = current().requireView().findViewById(id)!!

    fun text(id: Int): String = (view(id) as android.widget.TextView).text.toString()
}
