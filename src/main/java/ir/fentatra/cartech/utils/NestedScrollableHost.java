/*
 * Wraps one scrollable child placed inside a ViewPager2 and decides, gesture by gesture, whether
 * that pager may take over the touches. On each intercept check it finds the nearest ViewPager2
 * ancestor. If the child can scroll along the pager's axis, it blocks ancestors from intercepting
 * on the down event, then on a large enough move either keeps that block or lifts it. startX and
 * startY carry the down position between calls.
 */
package ir.fentatra.cartech.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollableHost extends FrameLayout {
    public float startX;
    public float startY;
    /**
     * Minimum travel in pixels, scaled for screen density, before a move counts.
     */
    public final int touchSlop;

    public NestedScrollableHost(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    private final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    /**
     * Walks up from the direct parent and returns the first ViewPager2 found, or null when there
     * is none or the chain reaches a parent that is not a View.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = this.getParent();
        View view = parent instanceof View ? (View) parent : null;

        while (view != null) {
            if (view instanceof ViewPager2) {
                break;
            }

            ViewParent vp = view.getParent();
            view = vp instanceof View ? (View) vp : null;
        }

        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    /**
     * Turns a finger movement into a scroll direction by negating its sign: a positive delta,
     * meaning the finger moved right or down, asks whether the child can scroll toward its start
     * (direction -1). With no child the answer is false; any orientation besides the pager's two
     * constants throws IllegalArgumentException.
     */
    public final boolean canScroll(float delta, int orientation) {
        int direction = -(int) Math.signum(delta);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            View child = this.getChild();
            return child != null ? child.canScrollHorizontally(direction) : false;
        } else if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            View child = this.getChild();
            return child != null ? child.canScrollVertically(direction) : false;
        } else {
            Intrinsics.throwIllegalArgument();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        event.getClass();
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // When the child cannot scroll either way along the pager's axis, nothing is blocked
            // and the pager stays free to intercept.
            if (this.canScroll(-1.0f, orientation) || this.canScroll(1.0f, orientation)) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    this.startX = event.getX();
                    this.startY = event.getY();
                    // requestDisallowInterceptTouchEvent passes up the chain, so every ancestor,
                    // the pager included, is blocked until a move decides otherwise.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float x = event.getX();
                    float y = event.getY();
                    float dx = x - this.startX;
                    float dy = y - this.startY;
                    boolean isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Movement along the pager's axis is weighted by half
                    float absDx = Math.abs(dx) * (isHorizontal ? 0.5f : 1.0f);
                    float absDy = Math.abs(dy) * (isHorizontal ? 1.0f : 0.5f);
                    // Example with a horizontal pager and a slop of 8: dx 20 and dy 6 give absDx
                    // 10 and absDy 6, and 10 is above the slop.
                    boolean isMovementSignificant = absDx > (float) this.touchSlop || absDy > (float) this.touchSlop;

                    if (isMovementSignificant) {
                        // True when the weighted motion runs mostly across the pager's axis, and
                        // then ancestors are let back in. In the example, 6 > 10 is false, so
                        // whether the child can scroll by dx decides.
                        boolean isScrollDirectionOfScrollable = isHorizontal == (absDy > absDx);
                        if (isScrollDirectionOfScrollable) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (this.canScroll(isHorizontal ? dx : dy, orientation)) {
                            // The child can still move with the finger, so it keeps the gesture.
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            // The child is at its edge in this direction, so the pager may take
                            // over the swipe.
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }

        // The host only steers its ancestors; its own interception stays FrameLayout's default.
        return super.onInterceptTouchEvent(event);
    }
}
