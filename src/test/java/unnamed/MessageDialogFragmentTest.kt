/*
 * Shows the dialog fragment in a Robolectric activity with text under the "message" argument,
 * checks the bound text, then taps the OK button and expects the fragment to be removed.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The message sheet shows its "message" argument and its button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageDialogFragmentTest {
    @Test fun showsTheMessageAndTheButtonClosesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MessageDialogFragment().apply { arguments = bundleOf("message" to "آگهی شما ثبت شد") }
            .show(activity.supportFragmentManager, "message")
        // show() posts a fragment transaction; idling the main looper runs it so the tag lookup
        // and binding below find the dialog.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.findFragmentByTag("message") as MessageDialogFragment
        val binding = sheet.binding!!
        assertEquals("آگهی شما ثبت شد", binding.message.text.toString())

        val button = binding.btnMessageOk
        assertTrue(sheet.requireDialog().isShowing && button.isShown)
        button.performClick()
        // Dismissal is posted too, so the looper is idled again before the tag is expected to be
        // gone.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("message"))
    }
}
