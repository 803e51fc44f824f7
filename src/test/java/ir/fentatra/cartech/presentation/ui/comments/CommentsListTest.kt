/*
 * Loads a news item's comments with no signed-in user and inspects the laid-out rows through
 * CommentsTestHost. First it checks a top-level comment's visible texts, the login prompt and the
 * sort title. Then it clicks the reply toggle and polls until the reply row appears, checking that
 * the reply carries an in-reply-to line.
 */
package ir.fentatra.cartech.presentation.ui.comments

import android.view.View
import android.widget.TextView
import ir.fentatra.cartech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A news item's comments, as a signed-out reader sees them: the thread, its replies, the login prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommentsListTest {
    private lateinit var host: CommentsTestHost

    @After
    fun tearDown() = host.stop()

    @Test
    fun listsTheNewsCommentsAndOpensTheirReplies() {
        // No phone means no tokens are saved, which is why the login prompt is expected to be
        // visible.
        host = CommentsTestHost(phone = null)
        val first = "خبر خوبی است، امیدواریم کیفیت هم بهتر شود."
        host.waitUntil { host.row(first) != null }
        val row = host.row(first)!!
        // The collected texts are passed as the failure message, so a failing run prints
        // everything the row showed; containsAll ignores order and extra texts.
        assertTrue(host.texts(row).toString(), host.texts(row).containsAll(listOf("3 لایک", "گزارش", "نمایش 1 پاسخ")))
        val view = host.fragment.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.comment_login_prompt)!!.visibility)
        assertEquals("جدیدترین", view.findViewById<TextView>(R.id.comments_sort_title)!!.text.toString())

        // Replies load after this click, so the next row is polled for rather than read at once.
        row.findViewById<TextView>(R.id.comment_toggle_replies)!!.performClick()
        val reply = "تولید بیشتر یعنی قیمت کمتر؟ بعید است."
        host.waitUntil { host.row(reply) != null }
        // Matches on the prefix only, since the rest of that line varies with the parent comment.
        assertTrue(host.texts(host.row(reply)!!).any { it.startsWith("در پاسخ به ") })
    }
}
