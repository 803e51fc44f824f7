package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class LogoutDialogClickListener implements View.OnClickListener {
    public final int type;
    public final LogoutConfirmDialog dialog;

    public LogoutDialogClickListener(LogoutConfirmDialog logoutConfirmDialog, int i) {
        this.type = i;
        this.dialog = logoutConfirmDialog;
    }

    @Override
    public final void onClick(View view) {
        int cityIndex = this.type;
        LogoutConfirmDialog dialog = this.dialog;
        switch (cityIndex) {
            case 0:
                dialog.dismiss();
                return;
            default:
                FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
                KeyValuePair[] pairs = new KeyValuePair[1];
                Boolean confirmed = Boolean.TRUE;
                pairs[0] = new KeyValuePair("bundle_key_confirmed", confirmed);
                parentFragmentManager.setFragmentResult("logout_confirmation_request", BundleFactory.bundleOf(pairs));
                dialog.dismiss();
                return;
        }
    }
}
