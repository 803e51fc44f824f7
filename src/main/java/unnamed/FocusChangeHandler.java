/*
 * Focus listener that chooses its action by kind and casts target to match. Kind 0 reapplies a
 * FocusStateView's current state on any focus change. Kind 1 posts a TaskRunnable to an editor's
 * input field when focus arrives. Any other kind records a FocusableField's focus and, when focus
 * is lost, turns the field off.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                FocusStateView owner = (FocusStateView) target;
                owner.applyState(owner.currentState());
                return;
            case 1: {
                AboutUsBinding aboutUsBinding = (AboutUsBinding) target;

                if (hasFocus) {
                    TextInputEditText editText = (TextInputEditText) ((EditorBinding) ((EditorBinding) aboutUsBinding.content).inner).input;
                    // Posting defers the work until the input's message queue runs it, after the
                    // current focus event has finished.
                    editText.post(new TaskRunnable(15, editText, aboutUsBinding));
                }
                return;
            }
            default:
                FocusableField field = (FocusableField) target;
                // focused is set before refreshState so the refresh sees the new value. On losing
                // focus the field is turned off both through setActive(false) and by clearing its
                // active flag.
                field.focused = hasFocus;
                field.refreshState();
                if (!hasFocus) {
                    field.setActive(false);
                    field.active = false;
                }
        }
    }
}
