/*
 * Collects the comments view model's flows for CommentsFragment. Kind 1 takes each state and has
 * renderState draw it, and kind 2 takes each one-shot event. Both drop values while the fragment
 * has no binding.
 */
package unnamed

import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import ir.fentatra.cartech.presentation.ui.comments.CommentsFragment
import kotlinx.coroutines.flow.FlowCollector

/** comments area: kind 1 renders each state; kind 2 handles each one-shot event. */
class CommentsCollector(val fragment: CommentsFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (fragment.binding == null) return
        if (kind == 1) {
            CommentsFragment.renderState(fragment, value as CommentsUiState)
            return
        }
        val state = fragment.getViewModel().uiState.value
        // UpdateSendingState redraws the submit button from a copy of the current state with only
        // isSubmitting changed, leaving the view model's state as it is.
        when (val event = value as CommentsEvent) {
            is CommentsEvent.ShowError -> toast(event.message)
            is CommentsEvent.ShowMessage -> toast(event.message)
            is CommentsEvent.UpdateSendingState -> fragment.updateSubmitButton(state.copy(isSubmitting = event.sending))
            is CommentsEvent.CommentSubmitted -> {
                toast("نظر شما ثبت شد و پس از بررسی منتشر خواهد شد.")
                (fragment.binding?.editor?.commentInput as? TextInputEditText)?.setText("")
                // After a submit, the input is cleared, a scroll to the top is marked pending, and
                // the view model's state is reset.
                fragment.scrollPending = true
                fragment.getViewModel().resetState()
            }
        }
    }

    private fun toast(text: String) = Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
}
