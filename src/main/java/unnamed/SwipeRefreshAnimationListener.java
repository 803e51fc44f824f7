/*
 * Animation listener for SwipeRefreshLayout that acts only when an animation ends, with the
 * behaviour chosen by mode. Mode 0 ends the start-of-refresh animation: if the layout is still
 * refreshing, it shows and starts the progress drawable, calls the refresh listener when
 * notification is on and records the circle's top offset; otherwise it resets the layout. Any
 * other mode starts a 150 ms scale-down ResetAnimation on the circle view. The repeat and start
 * callbacks read the mode and do nothing else.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimationListener(SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.mode = i;
        this.layout = swipeRefreshLayout;
    }

    private final void dispatchAnimationCancel(Animation animation) {
    }

    private final void dispatchAnimationEnd(Animation animation) {
    }

    private final void dispatchAnimationRepeat(Animation animation) {
    }

    private final void dispatchAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        int i = this.mode;
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        switch (i) {
            case 0:
                // If refreshing was cleared by the time the animation ends, the layout is reset
                // instead of showing the spinner.
                if (swipeRefreshLayout.mRefreshing) {
                    // 255 is full opacity in the drawable alpha range 0 to 255.
                    swipeRefreshLayout.mProgress.setAlpha(255);
                    swipeRefreshLayout.mProgress.start();
                    // The listener is called only when mNotify is set, so a refresh started with
                    // notification off shows the spinner without calling onRefresh.
                    if (swipeRefreshLayout.mNotify && swipeRefreshLayout.mListener != null) {
                        swipeRefreshLayout.mListener.onRefresh();
                    }
                    swipeRefreshLayout.mCurrentTargetOffsetTop = swipeRefreshLayout.mCircleView.getTop();
                    return;
                }
                swipeRefreshLayout.reset();
                return;
            default:
                // Each call builds a new ResetAnimation with mode 1 and stores it in the layout,
                // replacing any earlier one.
                swipeRefreshLayout.mScaleDownAnimation = new ResetAnimation(swipeRefreshLayout, 1);
                swipeRefreshLayout.mScaleDownAnimation.setDuration(150);
                AnimatedImageView animatedImageView = swipeRefreshLayout.mCircleView;
                animatedImageView.animationListener = null;
                animatedImageView.clearAnimation();
                swipeRefreshLayout.mCircleView.startAnimation(swipeRefreshLayout.mScaleDownAnimation);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        int i = this.mode;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        int i = this.mode;
    }
}
