package unnamed;

import androidx.activity.OnBackPressedCallback;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity;

/**
 * The ad wizard's back (kind 0): a step after the first goes one step back; on the first step the
 * user confirms leaving.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final AdCreationActivity activity;

    public BackCallback(int kind, AdCreationActivity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        AdCreationActivity activity = this.activity;
        Integer step = (Integer) activity.getViewModel().currentStep.getValue();
        if (step != null && step > 1) {
            activity.getViewModel().navigateBack(activity.navController);
            return;
        }
        if (activity.dialog == null) {
            activity.dialog = new AdCreationDialog(activity);
        }
        activity.dialog.show();
    }
}
