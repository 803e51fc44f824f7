/*
 * Interpolator that reads the owner's current interpolator on every call, so replacing
 * owner.interpolator takes effect immediately.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorWrapper implements Interpolator {

    public final TransitionHost owner;

    public InterpolatorWrapper(TransitionHost owner) {
        this.owner = owner;
    }

    @Override
    public final float getInterpolation(float input) {
        return owner.interpolator.getInterpolation(input);
    }
}
