/*
 * Handles two buttons of the notifications screen by kind: one leaves the screen, the other asks
 * its view model to reload.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ir.fentatra.cartech.presentation.ui.add_ad.fragments.UserNotificationsFragment;

/** The notifications screen's buttons: 0 back, 1 try again after an error. */
public final class NotificationsClickListener implements View.OnClickListener {
    public final UserNotificationsFragment fragment;
    public final int kind;

    public NotificationsClickListener(UserNotificationsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            NavHostFragment.findNavController(fragment).popBackStack();
        } else {
            fragment.getViewModel().refresh();
        }
    }
}
