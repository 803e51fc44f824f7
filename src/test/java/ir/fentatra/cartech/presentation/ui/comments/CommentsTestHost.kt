/*
 * Hosts CommentsFragment in a bare AppCompatActivity against a StubServer on a free port and gives
 * tests row-level access to its list. The init block has a fixed order: publish the server
 * address, reset the session and optionally log in, start Koin, then attach the fragment with its
 * entity arguments and idle the looper. Tests must call stop, which undoes that global state:
 * Koin, the shared database instance, the server and the system property. The rows, row and texts
 * helpers force a layout on the RecyclerView, because nothing lays it out in these tests.
 */
package ir.fentatra.cartech.presentation.ui.comments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.AuthSession
import unnamed.appModule
import unnamed.dataModule

/** The comments screen of one entity in a plain activity, against the stand-in server. */
class CommentsTestHost(phone: String?, fullName: String? = null, entityType: String = "NEWS", entityId: String = "1") {
    /**
     * Port 0 lets the server pick a free port; baseUrl reports the one actually bound.
     */
    val server: StubServer = StubServer.start(0)
    val fragment = CommentsFragment()
    val activity: AppCompatActivity

    init {
        // Set before Koin starts, so the modules build their network client against this server.
        System.setProperty("cartech.server.url", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val session = AuthSession(app)
        // Clears any tokens or name left in the session by an earlier test before logging in.
        session.reset()
        // server.login returns the token pair in order: index 0 is saved as the access token and
        // index 1 as the refresh token.
        if (phone != null) server.login(phone).let { session.saveTokens(it[0], it[1]) }
        session.saveFullName(fullName)
        startKoin { androidContext(app); modules(appModule, dataModule) }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment.arguments = bundleOf("entityType" to entityType, "entityId" to entityId)
        // commitNow attaches the fragment synchronously, so its view exists when the constructor
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    /**
     * Koin is stopped first, then the cached database instance is closed and nulled so the next
     * test opens a fresh one.
     */
    fun stop() {
        stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server.stop()
        System.clearProperty("cartech.server.url")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Delegates to the project's shared waitUntil, which keeps the row polling in one place.
     */
    fun waitUntil(condition: () -> Boolean) = ir.fentatra.cartech.waitUntil(condition)

    fun list(): RecyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.comments_list)!!

    /** The comment rows on screen, laid out. */
    fun rows(): List<View> {
        val list = list()
        // Forces an exact 1080 by 4000 pixel measure and layout so the RecyclerView creates child
        // views; only rows that fit in that height are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Compares exact text with comment_content, and throws if a laid-out child lacks that view.
     */
    fun row(text: String): View? = rows().firstOrNull { it.findViewById<TextView>(R.id.comment_content)!!.text.toString() == text }

    /**
     * Walks the row depth first and collects each TextView whose own visibility is VISIBLE. Only
     * the view's own flag is checked, so a visible TextView inside a GONE group is still
     * collected.
     */
    fun texts(row: View): List<String> = buildList {
        fun walk(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE) add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(row)
    }
}
