/*
 * An ImageView that passes its own animation start and end to an optional
 * Animation.AnimationListener, handing it the view's current animation. It recolors a
 * ShapeDrawable background in place rather than replacing it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {

    public int tintColor;
    public Animation.AnimationListener animationListener;

    public AnimatedImageView(Context context) {
         super(context);
    }

    @Override
    public void onAnimationEnd() {
        // super runs first, so the view finishes its own end-of-animation work before the listener
        // is told. A null listener is skipped.
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only a ShapeDrawable background is recolored, and only then is tintColor updated. With
        // any other background, or none, the call changes nothing, since super.setBackgroundColor
        // is never called.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            this.tintColor = color;
        }
    }
}
