/*
 * One Observer class serves several of the ad wizard's LiveData streams, branching on the kind
 * fixed at construction. Each branch reads the activity's binding and view model. The step,
 * validity, loading, changes and mode branches end with updateButtons, so the buttons follow every
 * such change. The message and submit branches unwrap a OneTimeEvent, so each event is acted on at
 * most once even if it is delivered again.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity;

import java.util.List;

/**
 * The ad wizard activity's observers of its view model: 0 the step (title, "step x of n", buttons),
 * 1-3 the step's validity, loading and changes (buttons), 4 a status message, 5 the mode (which bar
 * shows), 6 the submit result (the status screen, or the error).
 */
public final class StateObserver implements Observer {
    public final AdCreationActivity activity;
    public final int kind;

    public StateObserver(AdCreationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        AdCreationActivity activity = this.activity;
        AdCreationViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 0: {
                // A null step is taken as 1. The title list depends on the current mode, so step 3
                // takes the third title of that list.
                int step = value != null ? (Integer) value : 1;
                List titles = viewModel.mode.getValue() == AdPostMode.EDIT ? viewModel.editStepTitles : viewModel.stepTitles;
                // A step outside the list's range leaves the previous title in place; the subtitle
                // is still updated.
                if (step >= 1 && step <= titles.size()) {
                    activity.binding.tvTitle.setText((CharSequence) titles.get(step - 1));
                }
                // The subtitle formats the current step and the view model's last step, for
                // example 2 and 5.
                activity.binding.tvSubtitle.setText(activity.getString(ir.fentatra.cartech.R.string.ad_creation_step_of, step, viewModel.getLastStep()));
                activity.updateButtons();
                return;
            }
            case 1:
            case 2:
            case 3:
                activity.updateButtons();
                return;
            case 4: {
                // Anything that is not an event, or an event already handled, shows nothing.
                Object message = value instanceof OneTimeEvent ? ((OneTimeEvent) value).getContentIfNotHandled() : null;
                if (message != null) {
                    Toast.makeText(activity, message.toString(), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 5: {
                // The values 0 and 8 are View.VISIBLE and View.GONE. Edit mode shows the edit bar
                // and the publish card and hides the create bar; other modes do the reverse.
                boolean edit = value == AdPostMode.EDIT;
                activity.binding.editBar.setVisibility(edit ? 0 : 8);
                activity.binding.cardPublish.setVisibility(edit ? 0 : 8);
                activity.binding.createBar.setVisibility(edit ? 8 : 0);
                activity.updateButtons();
                return;
            }
            // Every kind above 5 lands here, not only 6.
            default: {
                Object content = value instanceof OneTimeEvent ? ((OneTimeEvent) value).getContentIfNotHandled() : null;
                if (!(content instanceof AdSubmissionResult)) {
                    return;
                }
                AdSubmissionResult result = (AdSubmissionResult) content;
                if (result.success) {
                    // An edit that needs no payment ends the activity with RESULT_OK (-1).
                    if (viewModel.mode.getValue() == AdPostMode.EDIT && !result.needsPayment) {
                        // An applied edit: the user's ads refresh on the result.
                        activity.setResult(-1);
                        activity.finish();
                        return;
                    }
                    // Creating, or an edit that needs payment, opens the status screen with the
                    // ad's id and whether payment is required.
                    Bundle args = new Bundle();
                    args.putString("adId", result.adId);
                    args.putBoolean("needsPayment", result.needsPayment);
                    activity.navController.navigate(ir.fentatra.cartech.R.id.needToPaymentStatusFragment, args);
                } else {
                    String message = result.errorMessage;
                    // A null error message falls back to the string resource.
                    Toast.makeText(activity, message != null ? message : activity.getString(2132017189), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
