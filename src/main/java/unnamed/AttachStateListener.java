/*
 * An attach-state listener whose behavior depends on kind. With kind 0, whichever attach event
 * fires first inserts the target child at index 0 of the host group, then the listener unregisters
 * from the view that fired it. With any other kind, attaching does nothing; detaching unregisters
 * from the host and disposes the target.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final int kind;
    public final View host;
    /**
     * Held as Object. It is a ChildView for kind 0 and a ViewDisposer otherwise, and a mismatched
     * type fails the cast only when the event arrives.
     */
    public final Object target;

    public AttachStateListener(View view, Object obj, int i) {
        this.kind = i;
        this.host = view;
        this.target = obj;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        int i = this.kind;
        View view = this.host;
        switch (i) {
            case 0:
                ((ViewGroup) view).addView((ChildView) this.target, 0);
                // Unregistering right away stops a later detach event on the same view from adding
                // the child a second time.
                v.removeOnAttachStateChangeListener(this);
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        int i = this.kind;
        Object obj = this.target;
        View view = this.host;
        switch (i) {
            case 0:
                ((ViewGroup) view).addView((ChildView) obj, 0);
                v.removeOnAttachStateChangeListener(this);
                return;
            default:
                // Unregisters before disposing, so this listener gets no further events from the
                // host.
                view.removeOnAttachStateChangeListener(this);
                ((ViewDisposer) obj).dispose();
                return;
        }
    }
}
