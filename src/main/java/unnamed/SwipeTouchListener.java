/*
 * Watches touches on a RecyclerView on the ad details screen. Once a gesture moves past the system
 * touch slop mostly sideways, it asks the fragment's scroll view not to intercept the rest of that
 * gesture, so horizontal swipes stay with the list. downX, downY and isDragging carry state from
 * the down event across the moves of one gesture, and up or cancel lets the scroll view intercept
 * again. The listener never consumes events: onInterceptTouchEvent always returns false and
 * onTouchEvent does nothing. Both mode branches run the same steps.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.presentation.ui.ads.adDetails.DetailsAdFragment;

public final class SwipeTouchListener implements androidx.recyclerview.widget.RecyclerView.OnItemTouchListener {
    public final int mode;
    public final DetailsAdFragment fragment;
    /**
     * The touch slop is in pixels and scaled to the device; requireContext means the fragment must
     * be attached when this listener is built.
     */
    public final int touchSlop;
    public float downX;
    public float downY;
    public boolean isDragging;

    public SwipeTouchListener(DetailsAdFragment detailsAdFragment, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.fragment = detailsAdFragment;
                this.touchSlop = ViewConfiguration.get(detailsAdFragment.requireContext()).getScaledTouchSlop();
                return;
            default:
                this.fragment = detailsAdFragment;
                this.touchSlop = ViewConfiguration.get(detailsAdFragment.requireContext()).getScaledTouchSlop();
                return;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int i = this.mode;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int i = this.mode;
        int i2 = this.touchSlop;
        DetailsAdFragment detailsAdFragment = this.fragment;
        switch (i) {
            case 0:
                int action = motionEvent.getAction();
                // Action codes 0, 1, 2 and 3 are MotionEvent's ACTION_DOWN, ACTION_UP, ACTION_MOVE
                // and ACTION_CANCEL.
                if (action == 0) {
                    // A down event starts a new gesture: it records the origin and clears
                    // isDragging.
                    this.downX = motionEvent.getX();
                    this.downY = motionEvent.getY();
                    this.isDragging = false;
                } else if (action == 1 || action == 3) {
                    // Up or cancel ends the gesture and allows the scroll view to intercept again.
                    FragmentAdDetailsBinding fragmentAdDetailsBinding = detailsAdFragment.binding;
                    fragmentAdDetailsBinding.scrollView.requestDisallowInterceptTouchEvent(false);
                    this.isDragging = false;
                } else if (action == 2 && !this.isDragging) {
                    float x = motionEvent.getX() - this.downX;
                    float y = motionEvent.getY() - this.downY;
                    // Example with a slop of 16: a move of dx 30 and dy 10 passes the slop and is
                    // mostly horizontal, so the scroll view is blocked; dx 10 and dy 30 also
                    // passes, but it is vertical, so isDragging is set and the scroll view keeps
                    // the gesture.
                    if (Math.abs(x) > ((float) i2) || Math.abs(y) > ((float) i2)) {
                        // Equal distances count as vertical because the test is strictly greater.
                        if (Math.abs(x) > Math.abs(y)) {
                            FragmentAdDetailsBinding fragmentAdDetailsBinding2 = detailsAdFragment.binding;
                            fragmentAdDetailsBinding2.scrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        this.isDragging = true;
                    }
                }
                // Returning false leaves every event to the RecyclerView's normal handling.
                return false;
            default:
                int action2 = motionEvent.getAction();
                // Same steps as the mode 0 branch above.
                if (action2 == 0) {
                    this.downX = motionEvent.getX();
                    this.downY = motionEvent.getY();
                    this.isDragging = false;
                } else if (action2 == 1 || action2 == 3) {
                    FragmentAdDetailsBinding fragmentAdDetailsBinding3 = detailsAdFragment.binding;
                    fragmentAdDetailsBinding3.scrollView.requestDisallowInterceptTouchEvent(false);
                    this.isDragging = false;
                } else if (action2 == 2 && !this.isDragging) {
                    float x2 = motionEvent.getX() - this.downX;
                    float y2 = motionEvent.getY() - this.downY;
                    if (Math.abs(x2) > ((float) i2) || Math.abs(y2) > ((float) i2)) {
                        if (Math.abs(x2) > Math.abs(y2)) {
                            FragmentAdDetailsBinding fragmentAdDetailsBinding4 = detailsAdFragment.binding;
                            fragmentAdDetailsBinding4.scrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        this.isDragging = true;
                    }
                }
                return false;
        }
    }
}
