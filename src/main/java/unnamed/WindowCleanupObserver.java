/*
 * Observes an activity's lifecycle. Kind 0 cancels pending input events on the window's decor view
 * when the activity stops; other kinds pass every event to jo0.d.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowCleanupObserver implements xh3 {
    public final int kind;
    public final androidx.fragment.app.t activity;

    public WindowCleanupObserver(androidx.fragment.app.t activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void a(bi3 owner, ph3 event) {
        switch (this.kind) {
            case 0:
                if (event == ph3.ON_STOP) {
                    Window window = this.activity.getWindow();
                    if (window == null) {
                        return;
                    }
                    // peekDecorView returns null rather than creating the decor view, so a window
                    // that never built one is left untouched.
                    View peekDecorView = window.peekDecorView();
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                jo0.d(this.activity, owner, event);
                return;
        }
    }
}
