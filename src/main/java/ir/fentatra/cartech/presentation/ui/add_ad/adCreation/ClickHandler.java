package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.view.View;

/**
 * The ad wizard activity's bar clicks (the activity's ClickHandler; unnamed.ClickHandler is the
 * news feed's, another class): 0 next, 1 previous, 2 edit's next, 3 edit's previous, 4 publish,
 * 5 the toolbar's back.
 */
public final class ClickHandler implements View.OnClickListener {
    public final AdCreationActivity activity;
    public final int mode;

    public ClickHandler(AdCreationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AdCreationActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.onNextClicked(true);
                return;
            case 2:
                activity.onNextClicked(false);
                return;
            case 1:
            case 3:
                activity.getViewModel().navigateBack(activity.navController);
                return;
            case 4:
                if (!Boolean.TRUE.equals(activity.getViewModel().isLoading.getValue())) {
                    activity.getViewModel().submit();
                }
                return;
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
