/*
 * Steers a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior. Taking hold of a view
 * records the pointer and the view's starting left edge; moves then fade the view with distance
 * and clamp it sideways while its top stays fixed. On release the view heads one width away,
 * counting as dismissed, or back to startLeft. activePointerId is -1 when no pointer holds a view,
 * and startLeft must be recorded before the other methods read it.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends oq2 {
    public int startLeft;
    public final SwipeDismissBehavior behavior;
    public int activePointerId;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        super(23);
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    /**
     * A view can be taken only when no pointer is tracked (-1) or the same pointer asks again, and
     * the behavior's w check must also agree.
     */
    @Override
    public final boolean d0(View child, int i) {
        int i2 = this.activePointerId;
        return (i2 == -1 || i2 == i) && this.behavior.w(child);
    }

    @Override
    public final int E(View child) {
        return child.getWidth();
    }

    @Override
    public final void R(View child, int i) {
        this.activePointerId = i;
        this.startLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // behavior.d is true only while the parent is asked to stop intercepting touches, then
            // it is reset.
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    /**
     * Alpha stays 1 up to the first threshold (behavior.f times width), reaches 0 at the second
     * (behavior.g times width), and falls linearly between them. Example: width 400 with factors
     * 0.1 and 0.6 gives thresholds 40 and 240, so a 140-pixel drag yields 1 - 100/200 = 0.5.
     */
    @Override
    public final void T(View child, int left, int i2) {
        float width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        float f = swipeDismissBehavior.f * width;
        float width2 = child.getWidth() * swipeDismissBehavior.g;
        float abs = Math.abs(left - this.startLeft);
        float min = (float) Math.min(Math.max(0.0f, 1.0f - ((abs - f) / (width2 - f))), 1.0d);
        if (abs <= f) {
            min = 1.0f;
        } else if (abs >= width2) {
            min = 0.0f;
        }
        child.setAlpha(min);
    }

    @Override
    public final void U(View child, float f, float f2) {
        boolean z = false;
        int i;
        this.activePointerId = -1;
        int width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        if (f != 0.0f) {
            boolean z2 = true;
            boolean z3 = child.getLayoutDirection() == 1;
            // Mode 0 accepts a positive velocity in left-to-right layouts and a negative one in
            // right-to-left layouts; mode 1 is the mirror of this.
            int i2 = swipeDismissBehavior.e;
            // Direction 2 accepts a fling either way; otherwise the fling must point the allowed way.
            if (i2 != 2 && (i2 != 0 ? i2 != 1 || (z3 ? f <= 0.0f : f >= 0.0f) : z3 ? f >= 0.0f : f <= 0.0f)) {
                z2 = false;
            }
            if (z2) {
                z = true;
                i = f < 0.0f || child.getLeft() < this.startLeft ? this.startLeft - width : this.startLeft + width;
            } else {
                i = this.startLeft;
            }
        } else {
            // Without a fling, dismissal needs a drag of at least half the width, rounded, which
            // is 150 pixels for a 300-wide view.
            z = Math.abs(child.getLeft() - this.startLeft) >= Math.round(((float) child.getWidth()) * 0.5f);
            i = !z ? this.startLeft : child.getLeft() >= this.startLeft ? this.startLeft + width : this.startLeft - width;
        }
        // When behavior.a.n returns true for the target, the follow-up runs on the next animation
        // frame in oq5. Otherwise a dismissed view is reported to the listener at once.
        if (swipeDismissBehavior.a.n(i, child.getTop())) {
            child.postOnAnimation(new oq5(swipeDismissBehavior, child, z));
        } else if (z) {
            ue7 listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.y(child);
            }
        }
    }

    @Override
    public final void S(int i) {
        ue7 viewBehaviorHolder = this.behavior.b;
        if (viewBehaviorHolder != null) {
            wz listener = ((a00) viewBehaviorHolder.s).v;
            // Only states 0, 1 and 2 cause a call, and with no holder set, state changes are
            // ignored.
            if (i == 0) {
                qq5.z().I(listener);
            } else if (i == 1 || i == 2) {
                qq5.z().G(listener);
            }
        }
    }

    @Override
    public final int l(View child, int i) {
        int i2;
        int width;
        boolean z = child.getLayoutDirection() == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int i3 = swipeDismissBehavior.e;
        // Clamps left to one width on the allowed side of startLeft. Example: with startLeft 0,
        // width 300 and mode 0 in left-to-right, -50 becomes 0 and 400 becomes 300.
        if (i3 == 0) {
            if (z) {
                i2 = this.startLeft - child.getWidth();
                width = this.startLeft;
            } else {
                i2 = this.startLeft;
                width = child.getWidth() + i2;
            }
        } else if (i3 == 1) {
            if (z) {
                i2 = this.startLeft;
                width = child.getWidth() + i2;
            } else {
                i2 = this.startLeft - child.getWidth();
                width = this.startLeft;
            }
        } else {
            i2 = this.startLeft - child.getWidth();
            width = this.startLeft + child.getWidth();
        }
        return Math.min(Math.max(i2, i), width);
    }

    @Override
    public final int m(View child, int i) {
        // Returns the current top, so the view never moves vertically.
        return child.getTop();
    }
}
