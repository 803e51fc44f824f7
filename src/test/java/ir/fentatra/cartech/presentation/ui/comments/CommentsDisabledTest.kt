/*
 * Checks the state the comments screen takes when the registration flag stored in
 * ReEngagementPrefs is false. The flag and its message are written before the host is built, so
 * the fragment can pick them up when its view is created. The test then asserts that the disabled
 * panel is visible with that message, and that the composer card and the list are gone.
 */
package ir.fentatra.cartech.presentation.ui.comments

import android.view.View
import android.widget.TextView
import ir.fentatra.cartech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.PreferenceKeys
import unnamed.ReEngagementPrefs

/** With comment registration turned off by the remote config, the screen shows only the disabled panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommentsDisabledTest {
    private lateinit var host: CommentsTestHost

    @After
    fun tearDown() = host.stop()

    @Test
    fun disabledConfigShowsThePanel() {
        // Uses the same application instance the host will use, so the fragment reads these two
        // values.
        val prefs = ReEngagementPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.put(PreferenceKeys.COMMENT_REGISTRATION_ENABLED, false)
        prefs.put(PreferenceKeys.COMMENT_REGISTRATION_DISABLED_MESSAGE, "ثبت نظر موقتا غیرفعال است.")
        // A null phone skips the login step in the host, so the screen is built for a signed-out
        // user.
        host = CommentsTestHost(phone = null)
        val view = host.fragment.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.comments_disabled_container)!!.visibility)
        assertEquals("ثبت نظر موقتا غیرفعال است.", view.findViewById<TextView>(R.id.comments_disabled_message)!!.text.toString())
        // Both the composer and the list must be GONE, not just empty, while the panel is shown.
        assertEquals(View.GONE, view.findViewById<View>(R.id.comment_composer_card)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.comments_list)!!.visibility)
    }
}
