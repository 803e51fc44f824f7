/*
 * Passes values from three flows of a comments screen into its fragment, with the behaviour chosen
 * by the variant given at construction. Variant 0 treats each emission as a bare signal and
 * re-renders from the view model's current UI state. Variant 1 renders the emitted state itself.
 * Any other variant handles one-shot events: a message toast, clearing the reply box and showing a
 * toast after a submit, or fixed toasts after a report or a delete.
 */
package unnamed;

import android.text.Editable;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import ir.fentatra.cartech.presentation.ui.comments.CommentsFragment;

public final class CommentsEmitter implements FlowCollector2 {
    public final int variant;
    public final CommentsFragment fragment;

    public CommentsEmitter(CommentsFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CommentsFragment commentsFragment = this.fragment;
        switch (i) {
            case 0:
                // The value is only a trigger; the state is read fresh from the state flow, so the
                // render uses the latest snapshot.
                Unit unit2 = (Unit) obj;
                CommentsFragment.renderState(commentsFragment, (CommentsUiState) commentsFragment.getViewModel().uiState.stateFlow.getValue());
                return unit;
            case 1:
                CommentsFragment.renderState(commentsFragment, (CommentsUiState) obj);
                return unit;
            default:
                CommentsEvent event = (CommentsEvent) obj;
                boolean z = event instanceof Message2;
                if (z) {
                    Toast.makeText(commentsFragment.requireContext(), ((Message2) event).text, 0).show();
                } else if (Intrinsics.areEqual(event, SubmitSuccess.INSTANCE)) {
                    FragmentCommentsBinding binding = commentsFragment.binding;
                    binding.getClass();
                    Editable text = ((TextInputEditText) binding.replyInput.editText).getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The submit button is refreshed from the current state only after the text is
                    // cleared, so it sees the emptied input.
                    commentsFragment.updateSubmitButton((CommentsUiState) commentsFragment.getViewModel().uiState.stateFlow.getValue());
                    Toast.makeText(commentsFragment.requireContext(), "نظر شما ثبت شد و پس از بررسی منتشر خواهد شد.", 0).show();
                } else if (Intrinsics.areEqual(event, ReportSuccess.INSTANCE)) {
                    Toast.makeText(commentsFragment.requireContext(), "گزارش شما با موفقیت ثبت شد.", 0).show();
                } else if (Intrinsics.areEqual(event, DeleteSuccess.INSTANCE)) {
                    Toast.makeText(commentsFragment.requireContext(), "نظر شما حذف شد.", 0).show();
                } else {
                    // An event outside the four known kinds ends up here and goes to the
                    // invalid-kind handler; if that call returns, the method returns null instead
                    // of Unit.
                    KindDispatcher.throwInvalidKind();
                    unit = null;
                }
                return unit;
        }
    }
}
