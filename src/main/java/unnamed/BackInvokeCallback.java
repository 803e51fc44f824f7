/*
 * Routes a system back gesture to one of four actions chosen by kind: 0 navigates back, 1
 * dismisses, 2 refreshes, and any other value runs target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final int kind;
    /**
     * Must be an instance of the type that kind selects; a mismatch fails with ClassCastException
     * only when back is invoked, not at construction.
     */
    public final Object target;

    public BackInvokeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        switch (kind) {
            case 0:
                ((Navigator) target).navigateBack();
                break;
            case 1:
                ((Dismissible) target).dismiss();
                break;
            case 2:
                ((Refreshable) target).refresh();
                break;
            default:
                ((Runnable) target).run();
                break;
        }
    }
}
