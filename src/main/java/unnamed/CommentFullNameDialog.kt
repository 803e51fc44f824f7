/*
 * Gets a full name before a comment can go out. CommentFullNameCheck.run calls its callback at
 * once when the session holds a non-blank name. Otherwise it fetches the profile and stores the
 * profile's name, and only when that gives none does it show CommentFullNameDialog with the
 * callback as onSaved. The dialog accepts a trimmed name of at least three characters and sends it
 * as a profile update. On success it stores the name in the session, runs onSaved and closes; on
 * failure it toasts and stays open.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * comments area: asks a user whose profile has no full name for one, saves it to the profile and
 * the session, then runs [onSaved] (the comment waiting to be sent).
 */
class CommentFullNameDialog : DialogFragment() {
    var onSaved: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { hint = "نام و نام خانوادگی" }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("برای ثبت نظر نام و نام خانوادگی خود را وارد کنید")
            .setView(input)
            .setPositiveButton("ثبت", null)
            .setNegativeButton("انصراف", null)
            .create()
        // The positive button gets its listener here, after show, instead of in the builder, so a
        // click that fails validation or saving leaves the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val fullName = input.text.toString().trim()
                // The check runs after trimming: "  Ali  " becomes "Ali", length 3, and passes;
                // "Al" shows the field error and sends nothing.
                if (fullName.length < 3) {
                    input.error = "نام و نام خانوادگی را کامل وارد کنید"
                    return@setOnClickListener
                }
                lifecycleScope.launch {
                    // Only a Resource.Success counts as saved; every other result takes the toast
                    // branch.
                    val saved = KoinJavaComponent.get<GraphQlRepository>(GraphQlRepository::class.java)
                        .updateProfile(fullName, null, null) is Resource.Success
                    if (saved) {
                        KoinJavaComponent.get<AuthSession>(AuthSession::class.java).saveFullName(fullName)
                        onSaved?.invoke()
                        // It uses dismissAllowingStateLoss because the request can finish after
                        // the host has saved its state.
                        dismissAllowingStateLoss()
                    } else {
                        Toast.makeText(requireContext(), "ثبت نام و نام خانوادگی با خطا مواجه شد.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        return dialog
    }
}

/** The full-name check before sending a comment: the stored name, else the profile's, else the dialog. */
object CommentFullNameCheck {
    fun run(fragment: Fragment, session: AuthSession, onDone: () -> Unit) {
        if (!session.getFullName().isNullOrBlank()) {
            onDone()
            return
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val profile = KoinJavaComponent.get<GraphQlRepository>(GraphQlRepository::class.java).getUserProfile()
            // A failed request or a profile without a name yields null and leads to the dialog.
            val fullName = (profile as? Resource.Success)?.data?.profile?.fullName
            if (!fullName.isNullOrBlank()) {
                session.saveFullName(fullName)
                onDone()
            } else if (fragment.isAdded) {
                val dialog = CommentFullNameDialog()
                dialog.onSaved = onDone
                dialog.show(fragment.parentFragmentManager, "CommentFullNameDialog")
            }
        }
    }
}
