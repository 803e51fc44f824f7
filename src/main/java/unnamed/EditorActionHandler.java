/*
 * Handles keyboard editor actions for either a vehicle overview search field or an OTP
 * verification screen, with actionType choosing the behaviour. Type 2 submits the overview search.
 * Type 0 and every other type react only to the done action, posting a task to the OTP fragment's
 * primary or secondary button.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int actionType;
    public final OtpVerificationFragment fragment;

    // vehicle overviews area: type 2, the overview list's search field (the keyboard's search action submits it).
    public ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewsFragment overviewsFragment;

    /**
     * Leaves fragment null, so this instance only suits type 2, since the other branches
     * dereference fragment.
     */
    public EditorActionHandler(ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewsFragment fragment, int i) {
        this.actionType = i;
        this.fragment = null;
        this.overviewsFragment = fragment;
    }

    /**
     * Leaves overviewsFragment null, so pair it with type 0 or another type other than 2.
     */
    public EditorActionHandler(OtpVerificationFragment otpVerificationFragment, int i) {
        this.actionType = i;
        this.fragment = otpVerificationFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled = false;
        int i2 = this.actionType;
        OtpVerificationFragment otpVerificationFragment = this.fragment;
        switch (i2) {
            case 2:
                // 3 is EditorInfo.IME_ACTION_SEARCH; a hardware Enter (no action) counts too.
                if (i == 3 || i == 6 || i == 0) {
                    // Enter arrives as a down and then an up event. Only the down, or a call with
                    // no event, submits, yet both return true, so the up is consumed rather than
                    // passed on.
                    if (i != 0 || keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        OverviewListCallbacksKt.submitOverviewSearch(this.overviewsFragment);
                    }
                    return true;
                }
                return false;
            case 0:
                // 6 is EditorInfo.IME_ACTION_DONE
                if (i == 6) {
                    // Posting defers the task to the button's message queue, so it runs after this
                    // callback has returned.
                    OtpVerificationBinding binding = otpVerificationFragment.binding;
                    ((MaterialButton) binding.primaryButton).post(new OtpFragmentTask(otpVerificationFragment, 3));
                    handled = true;
                }
                return handled;
            default:
                // Same done check as type 0, but it posts task kind 1 to the secondary button
                // instead.
                if (i == 6) {
                    OtpVerificationBinding binding = otpVerificationFragment.binding;
                    ((MaterialButton) binding.secondaryButton).post(new OtpFragmentTask(otpVerificationFragment, 1));
                    handled = true;
                }
                return handled;
        }
    }
}
