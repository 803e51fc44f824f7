/*
 * Constraint controller for work that needs a metered network. It applies to specs whose
 * constraint network type is METERED and judges each network state it receives, with a weaker
 * check below API 26.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredConstraintController extends uy {

    public static final String TAG = WorkLogger.tagFor("NetworkMeteredCtrlr");
    public final int constraintId;

    public NetworkMeteredConstraintController(ja4 tracker) {
        super(tracker);
        tracker.getClass();
        constraintId = 7;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        workSpec.getClass();
        return workSpec.constraints.a == la4.METERED;
    }

    @Override
    public final int getConstraintId() {
        return constraintId;
    }

    @Override
    public final boolean isConstraintMet(Object value) {

        ha4 state = (ha4) value;
        state.getClass();

        if (Build.VERSION.SDK_INT < 26) {
            WorkLogger.getInstance().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            // Below API 26 meteredness is not checked: the result is true when state.a is false or
            // state.e is true.
            return !state.a || state.e;
        }
        // From API 26 state.c joins the check: the result is true when a is false, c is false or e
        // is true, and false only for a true, c true and e false.
        return !state.a || !state.c || state.e;
    }
}
