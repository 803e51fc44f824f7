package unnamed;

import android.view.View;

/** The sticky header's content (the car's name row that fades in while scrolling). */
public final class StickyHeaderBinding {
    public final View root;

    private StickyHeaderBinding(View root) {
        this.root = root;
    }

    public static StickyHeaderBinding bind(View view) {
        return new StickyHeaderBinding(view);
    }

    /** Fades the content in with the header: hidden at 0, fully shown at 1. */
    public void applyProgress(boolean visible, float progress) {
        root.setAlpha(visible ? progress : 0f);
    }
}
