/*
 * Builds one exit confirmation dialog, and show and dismiss act on that same instance. Confirming
 * finishes the activity. Cancelling has no listener, so the dialog simply closes.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Asks before leaving the ad wizard: the form is lost on exit. */
public final class AdCreationDialog {
    public final AlertDialog dialog;

    public AdCreationDialog(Activity activity) {
        // The dialog is created once, in the constructor, so repeated calls to show reuse it.
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(ir.fentatra.cartech.R.string.ad_creation_exit_title)
                .setMessage(ir.fentatra.cartech.R.string.ad_creation_exit_message)
                .setPositiveButton(ir.fentatra.cartech.R.string.ad_creation_exit_yes, (DialogInterface d, int which) -> activity.finish())
                .setNegativeButton(ir.fentatra.cartech.R.string.ad_creation_exit_no, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
