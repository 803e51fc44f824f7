/*
 * Dialog fragment that builds a themed dialog with the fragment's theme. For dialogs of that type
 * it applies the style itself instead of the parent's setup.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment2 extends DialogFragment {
    @Override
    public Dialog i() {
        return new ThemedDialog(getContext(), getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof ThemedDialog) {
            ThemedDialog themedDialog = (ThemedDialog) dialog;
            // Styles 1 and 2 only request window feature 1. Style 3 adds window flags first and
            // then does the same. Any other style changes nothing.
            if (style != 1 && style != 2) {
                if (style != 3) {
                    return;
                }
                // Not focusable and not touchable
                dialog.getWindow().addFlags(24);
            }
            themedDialog.getDelegate().requestWindowFeature(1);
            return;
        }
        super.setupDialog(dialog, style);
    }
}
