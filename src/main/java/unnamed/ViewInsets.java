package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Edge-to-edge helper: pads a screen's root by the system bars so its content stays clear of
 * them (top and/or bottom, as asked).
 */
public final class ViewInsets {
    private ViewInsets() {
    }

    /** mask is the Kotlin default-argument mask of the original call; the flags given are used. */
    public static void apply(View view, boolean top, boolean bottom, int mask) {
        final int left = view.getPaddingLeft();
        final int start = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int end = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left, top ? start + bars.top : start, right, bottom ? end + bars.bottom : end);
            return insets;
        });
    }
}
