package unnamed;

import android.view.View;

/** Kind 1: once the view is attached, it asks again for the window insets (they reach only attached views). */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final int kind;

    public ViewAttachListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
