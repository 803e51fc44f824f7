/*
 * Callback that receives a view and its WindowInsetsCompat and returns the insets to use from then
 * on.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat insets);
}
