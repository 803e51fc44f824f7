/*
 * Runs the comment screen through CommentsTestHost, which each test builds with a phone number
 * and, where needed, a full name, and checks posting and liking. A signed-out user gets the login
 * dialog. A signed-in user's post raises a confirmation toast and adds a pending row offering
 * delete. A user without a full name is first asked for one in CommentFullNameDialog. A like click
 * moves the count from 3 to 4, and a second click brings it back.
 */
package ir.fentatra.cartech.presentation.ui.comments

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import ir.fentatra.cartech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.OtpVerificationFragment

/** Posting a comment (signed out: the login dialog; no full name: the full-name dialog) and liking one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommentPostTest {
    private lateinit var host: CommentsTestHost
    /**
     * text is the comment each test posts. first is a comment already on the server, and polling
     * for its row shows the list has loaded.
     */
    private val text = "مصرف سوخت این خودرو واقعا پایین است."
    private val first = "خبر خوبی است، امیدواریم کیفیت هم بهتر شود."

    /**
     * host is assigned inside each test, so stop() runs on that test's own host.
     */
    @After
    fun tearDown() = host.stop()

    private fun send() {
        val view = host.fragment.requireView()
        view.findViewById<TextInputEditText>(R.id.comment_input)!!.setText(text)
        view.findViewById<View>(R.id.btn_comment_submit)!!.performClick()
        // Idling after the click runs the work the submit click posted to the main looper.
        host.idle()
    }

    private fun postedRowShowsPending() {
        // The confirmation toast is awaited first, then the new row, whose pending marker must be
        // visible.
        host.waitUntil { ShadowToast.getTextOfLatestToast() == "نظر شما ثبت شد و پس از بررسی منتشر خواهد شد." }
        host.waitUntil { host.row(text) != null }
        assertEquals(View.VISIBLE, host.row(text)!!.findViewById<View>(R.id.comment_pending)!!.visibility)
    }

    @Test
    fun signedOutSendOpensTheLoginDialog() {
        host = CommentsTestHost(phone = null)
        host.waitUntil { host.row(first) != null }
        host.fragment.requireView().findViewById<View>(R.id.btn_comment_login)!!.performClick()
        host.idle()
        // The dialog is found in the fragment's parent manager under the tag LoginDialogFragment.
        // No row with the text appears because nothing was sent.
        assertTrue(host.fragment.parentFragmentManager.findFragmentByTag("LoginDialogFragment") is OtpVerificationFragment)
        assertNull(host.row(text))
    }

    @Test
    fun signedInUserPostsAPendingComment() {
        host = CommentsTestHost(phone = "09120000001", fullName = "علی رضایی")
        host.waitUntil { host.row(first) != null }
        send()
        postedRowShowsPending()
        // The user's own comment offers "delete" in place of "report".
        assertEquals("حذف", host.row(text)!!.findViewById<TextView>(R.id.comment_action)!!.text.toString())
    }

    @Test
    fun userWithoutFullNameIsAskedForOne() {
        host = CommentsTestHost(phone = "09350000009")
        host.waitUntil { host.row(first) != null }
        send()
        host.waitUntil { host.fragment.parentFragmentManager.findFragmentByTag("CommentFullNameDialog") != null }
        // The name field is taken from android.R.id.custom if present, otherwise by a depth-first
        // search of the dialog's decor view. The positive button then sends the name, and the
        // pending comment follows.
        val dialog = (host.fragment.parentFragmentManager.findFragmentByTag("CommentFullNameDialog") as DialogFragment).dialog as AlertDialog
        (dialog.findViewById<EditText>(android.R.id.custom) ?: findEdit(dialog.window!!.decorView))!!.setText("مریم احمدی")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        postedRowShowsPending()
    }

    @Test
    fun likeTogglesTheCount() {
        host = CommentsTestHost(phone = "09120000002", fullName = "نمایشگاه پارس")
        host.waitUntil { host.row(first) != null }
        host.row(first)!!.findViewById<View>(R.id.comment_like)!!.performClick()
        // The first comment starts at 3 likes. One click adds this user's like and the second
        // click removes it.
        host.waitUntil { host.row(first)!!.findViewById<TextView>(R.id.comment_like)!!.text.toString() == "4 لایک" }
        host.row(first)!!.findViewById<View>(R.id.comment_like)!!.performClick()
        host.waitUntil { host.row(first)!!.findViewById<TextView>(R.id.comment_like)!!.text.toString() == "3 لایک" }
    }

    /**
     * A depth-first search that returns the first EditText in child order, or null if there is
     * none.
     */
    private fun findEdit(v: View): EditText? = when (v) {
        is EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findEdit(v.getChildAt(it)) }
        else -> null
    }
}
