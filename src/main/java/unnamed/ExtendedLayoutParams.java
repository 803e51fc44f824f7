package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params that carry per-child state on top of margins. New instances start with an empty
 * insetRect, needsLayout false and visible true.
 */
public class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public BaseViewHolder behavior;
    public final Rect insetRect = new Rect();
    public boolean needsLayout = false;
    public boolean visible = true;

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    /**
     * The cast selects the MarginLayoutParams super constructor, so width, height and margins are
     * copied. Behavior and the flags are not copied.
     */
    public ExtendedLayoutParams(ExtendedLayoutParams extendedLayoutParams) {
        super((ViewGroup.MarginLayoutParams) extendedLayoutParams);
    }
}
