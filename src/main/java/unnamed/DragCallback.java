/*
 * A BaseScroller whose overrides pin both clamp results at 0 and return a null scroll vector for
 * any position, whatever view or offset is passed.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class DragCallback extends BaseScroller {
    public DragCallback(Context context) {
        super(context);
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        return 0;
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        return 0;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        return null;
    }
}
