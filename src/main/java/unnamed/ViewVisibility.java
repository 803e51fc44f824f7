package unnamed;

import android.view.View;

/** Shows or hides a view, optionally with a fade. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    /**
     * Sets the view VISIBLE or GONE. {@code defaults} is the caller's mask of arguments left at
     * their defaults: bit 0 leaves {@code visible} at its default (shown), bit 1 leaves
     * {@code animate} at its default (no fade).
     */
    public static void setVisibleAnimated(View view, boolean visible, boolean animate, int defaults) {
        if ((defaults & 1) != 0) {
            visible = true;
        }
        if ((defaults & 2) != 0) {
            animate = false;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (animate && visible) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(200L).start();
        }
    }
}
