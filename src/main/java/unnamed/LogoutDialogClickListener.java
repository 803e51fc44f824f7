/*
 * Click handler for the logout confirmation dialog whose type picks the action: 0 only dismisses,
 * and any other value reports confirmation to the parent fragment manager and then dismisses.
 */
package unnamed;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import kotlin.Pair;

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
                Pair[] pairs = new Pair[1];
                Boolean confirmed = Boolean.TRUE;
                pairs[0] = new Pair("bundle_key_confirmed", confirmed);
                // Listeners on the parent for logout_confirmation_request receive a bundle with
                // bundle_key_confirmed set to true; the result is set before dismiss.
                parentFragmentManager.setFragmentResult("logout_confirmation_request", BundleKt.bundleOf(pairs));
                dialog.dismiss();
                return;
        }
    }
}
