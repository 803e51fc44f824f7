/*
 * Transition listener holding up to two targets, each with its own view list. On a, it hands each
 * non-null target and its views to impl.z with a null third argument. On c, it calls E on the
 * transition with itself.
 */
package unnamed;

import java.util.ArrayList;

public final class TransitionTargetsApplier extends fg6 {
    public final z72 impl;
    public final Object firstTarget;
    public final ArrayList firstViews;
    public final Object secondTarget;
    public final ArrayList secondViews;

    public TransitionTargetsApplier(z72 impl, Object firstTarget, ArrayList firstViews, Object secondTarget, ArrayList secondViews) {
        this.impl = impl;
        this.firstTarget = firstTarget;
        this.firstViews = firstViews;
        this.secondTarget = secondTarget;
        this.secondViews = secondViews;
    }

    @Override
    public final void a(eg6 transition) {
        z72 impl = this.impl;
        Object target1 = this.firstTarget;
        // Each target is optional; a null one is skipped together with its view list.
        if(target1 != null) {
            impl.z(target1, this.firstViews, null);
        }
        Object target2 = this.secondTarget;
        if(target2 != null) {
            impl.z(target2, this.secondViews, null);
        }
    }

    @Override
    public final void c(eg6 transition) {
        transition.E(this);
    }
}
