/*
 * Click handler for a comment form whose mode picks the action. Modes 0 and 1 both reset the view
 * model input and clear the edit text's focus. Any other mode runs a CommentGuard that wraps a
 * TaggedAction, gated on the sign-in state of the AuthSession.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final AboutUsBinding owner;
    public final EditorBinding binding;

    public LoginClickListener(AboutUsBinding owner, EditorBinding binding, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        EditorBinding formBinding = this.binding;
        AboutUsBinding fragment = this.owner;
        switch (mode) {
            case 0:
                ((CommentsViewModel) fragment.viewModel).resetInput();
                ((TextInputEditText) formBinding.editText).clearFocus();
                return;
            case 1:
                ((CommentsViewModel) fragment.viewModel).resetInput();
                ((TextInputEditText) formBinding.editText).clearFocus();
                return;
            default:
                // The guard is built before the sign-in check so that one instance serves both
                // branches: it is either invoked now or passed to the dialog's listener.
                TaggedAction action = new TaggedAction(8, fragment, formBinding);
                CommentGuard protector = new CommentGuard(fragment, action, 0);
                // Signed-in users go straight on; others get the login dialog first
                if (((AuthSession) fragment.authSession).isLoggedIn()) {
                    protector.invoke();
                } else {
                    OtpVerificationFragment dialog = new OtpVerificationFragment();
                    dialog.listener = new ApolloCall(20, fragment, protector);
                    // The dialog is attached through the activity's support fragment manager under
                    // the tag LoginDialogFragment.
                    dialog.k(((androidx.fragment.app.t) fragment.activity).getSupportFragmentManager(), "LoginDialogFragment");
                }
                return;
        }
    }
}
