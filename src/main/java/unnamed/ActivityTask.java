package unnamed;

import ir.fentatra.cartech.presentation.ui.MainActivity;

/** MainActivity's posted tasks, picked by kind: 4 removes the in-app banner. */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ActivityTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 4) {
            activity.removeOverlay();
        }
    }
}
