/*
 * GradientDrawable subtype with no added members or overrides.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class RoundedDrawable extends GradientDrawable {
}
