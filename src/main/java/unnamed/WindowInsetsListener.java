package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    /**
     * Returns the insets state that applies after this listener has handled them.
     */
    WindowInsetsState onApplyWindowInsets(final View v, final WindowInsetsState insets);
}
