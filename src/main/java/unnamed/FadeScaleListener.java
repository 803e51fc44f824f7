/*
 * Applies each animation frame's Float value to the target's view: kind 0 sets alpha, and any
 * other kind sets X and Y scale to the same value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final FadeScaleTarget target;

    public FadeScaleListener(FadeScaleTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (this.kind) {
            case 0:
                // The cast requires a Float-valued animator; an int-valued one would make this
                // throw ClassCastException.
                float floatValue = (Float) it.getAnimatedValue();
                ViewAnimationBase base = this.target;
                base.view.setAlpha(floatValue);
                return;
            default:
                float floatValue2 = (Float) it.getAnimatedValue();
                View view = this.target.view;
                view.setScaleX(floatValue2);
                view.setScaleY(floatValue2);
                return;
        }
    }
}
