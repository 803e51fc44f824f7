package unnamed;

import android.view.View;

import ir.fentatra.cartech.presentation.ui.profile.fragments.ProfileFragment;

/**
 * The profile screen's buttons, by kind: 0 the user card and 1 its edit button open the profile
 * edit sheet; 2 the identity prompt (its sheet belongs to the identity screens, not built yet);
 * 3 the login card's button opens the login dialog; 4 the log-out card asks for confirmation.
 */
public final class ClickListener3 implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int kind;

    public ClickListener3(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                fragment.showProfileEditSheet();
                return;
            case 2:
                return;
            case 3:
                if (fragment.getChildFragmentManager().findFragmentByTag("LoginDialogFragment") == null) {
                    new OtpVerificationFragment().show(fragment.getChildFragmentManager(), "LoginDialogFragment");
                }
                return;
            default:
                if (fragment.getChildFragmentManager().findFragmentByTag("LogoutConfirmDialog") == null) {
                    new LogoutConfirmDialog().show(fragment.getChildFragmentManager(), "LogoutConfirmDialog");
                }
        }
    }
}
