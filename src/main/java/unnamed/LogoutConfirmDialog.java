package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.fentatra.cartech.R;

/**
 * Asks whether to sign out: cancel closes it; confirm posts "logout_confirmation_request" with
 * bundle_key_confirmed to the profile screen (LogoutDialogClickListener).
 */
public final class LogoutConfirmDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_logout_confirm, container, false);
        root.findViewById(R.id.btn_logout_cancel).setOnClickListener(new LogoutDialogClickListener(this, 0));
        root.findViewById(R.id.btn_logout_confirm).setOnClickListener(new LogoutDialogClickListener(this, 1));
        return root;
    }
}
