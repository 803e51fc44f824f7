/*
 * Click handler for a dialog shown by SelectProvinceFragment. Kind 0 opens this app's system
 * details settings screen, and any other kind asks the fragment to request location permission.
 * Both dismiss the dialog afterwards.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;

public final class ProvinceDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectProvinceFragment fragment;
    public final AlertDialog dialog;

    public ProvinceDialogClickListener(SelectProvinceFragment fragment, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AlertDialog dialog = this.dialog;
        SelectProvinceFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI names this app, so the settings screen opens on its own details
                // page.
                intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
                fragment.startActivity(intent);
                dialog.dismiss();
                break;
            default:
                fragment.requestLocationPermission();
                dialog.dismiss();
                break;
        }
    }
}
