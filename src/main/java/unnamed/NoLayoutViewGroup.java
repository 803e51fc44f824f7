/*
 * A ViewGroup that reports no children, measures to 0 by 0, and ignores layout requests and child
 * invalidation, so it never passes them up to its parent. drawChildFor draws a child view onto a
 * Compose Canvas by unwrapping it to the native android.graphics.Canvas.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoLayoutViewGroup extends ViewGroup {
    public NoLayoutViewGroup(Context context) {
        super(context);
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null stops the invalidation from travelling further up to ancestors.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void forceLayout() {
    }

    public final void drawChildFor(Canvas g, View view, long j) {
        super.drawChild(AndroidCanvas_androidKt.getNativeCanvas(g), view, j);
    }
}
