/*
 * Checks the single action button on a seeded news comment for two signed-in users. The button
 * text differs depending on who is signed in: one phone gets a report action and the other gets a
 * delete action. Each test builds its own CommentsTestHost, waits for the comment row, clicks the
 * action, idles the main looper so the dialog exists, answers the dialog and then polls for the
 * toast. tearDown stops the host, so every test must assign host before anything can fail.
 */
package ir.fentatra.cartech.presentation.ui.comments

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ir.fentatra.cartech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Reporting another user's comment with a reason, deleting one's own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommentReportDeleteTest {
    /**
     * Assigned inside each test because the signed-in phone is a constructor argument; it is
     * lateinit, so tearDown throws if a test fails before the assignment.
     */
    private lateinit var host: CommentsTestHost
    private val first = "خبر خوبی است، امیدواریم کیفیت هم بهتر شود."

    @After
    fun tearDown() = host.stop()

    /**
     * Looks the row up afresh on every call rather than caching it, and throws if the comment is
     * not currently laid out.
     */
    private fun action(): TextView = host.row(first)!!.findViewById<TextView>(R.id.comment_action)!!

    @Test
    fun reportsAnotherUsersComment() {
        host = CommentsTestHost(phone = "09120000002", fullName = "نمایشگاه پارس")
        host.waitUntil { host.row(first) != null }
        assertEquals("گزارش", action().text.toString())
        action().performClick()
        // Runs the queued click handling so the dialog exists before ShadowDialog is asked for it.
        host.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks the first reason in the dialog's list; the view, position 0 and id 0 all point at
        // that first entry.
        dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0)
        host.waitUntil { ShadowToast.getTextOfLatestToast() == "گزارش شما با موفقیت ثبت شد." }
    }

    @Test
    fun deletesOwnComment() {
        host = CommentsTestHost(phone = "09120000001", fullName = "علی رضایی")
        host.waitUntil { host.row(first) != null }
        // Signed in as the other phone, the same row offers delete instead of report.
        assertEquals("حذف", action().text.toString())
        action().performClick()
        host.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.waitUntil { ShadowToast.getTextOfLatestToast() == "نظر شما حذف شد." }
        // The toast alone does not prove the list changed, so the test also waits until the row
        // with that text is no longer laid out.
        host.waitUntil { host.row(first) == null }
    }
}
