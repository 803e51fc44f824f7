/*
 * Gates a comment action behind a full-name check before calling onDone. With kind 0 it reads the
 * session's full name; if the name is null or blank it shows CommentFullNameDialog, whose save
 * callback is a kind-1 CommentGuard, otherwise it calls onDone at once. Kind 1, and any other
 * value, rebinds host from the comments view model's current UI state and then calls onDone.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class CommentGuard implements Function0 {

    public final int kind;
    public final AboutUsBinding host;
    public final Function0 onDone;

    public CommentGuard(AboutUsBinding host, Function0 onDone, int kind) {
        this.kind = kind;
        this.host = host;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Asks for a full name first when none is set.
                AuthSession authSession = (AuthSession) host.authSource;
                String fullName = authSession.getFullName();
                if (fullName == null || StringChecks.isBlank(fullName)) {
                    CommentFullNameDialog dialog = new CommentFullNameDialog();
                    // The same host and onDone are passed on, so the original action still runs,
                    // but only after the name has been saved.
                    dialog.onSaved = new CommentGuard(host, onDone, 1);
                    dialog.show(((FragmentActivity) host.activity).getSupportFragmentManager(), "CommentFullNameDialog");
                } else {
                    onDone.invoke();
                }
                return unit;
            }
            default: {
                CommentsViewModel vm = (CommentsViewModel) host.commentsModel;
                host.bindState((CommentsUiState) vm.uiState.flow.getValue());
                onDone.invoke();
                return unit;
            }
        }
    }
}
