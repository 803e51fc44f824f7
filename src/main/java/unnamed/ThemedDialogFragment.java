/*
 * Dialog fragment that shows its content in a SheetDialog, which can be cancelled, including by a
 * touch outside. The theme comes from the fragment's own theme resource, or else a resolved theme
 * attribute, or else a fixed style.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public class ThemedDialogFragment
extends ThemedDialogFragment2 {
    @Override
    public final void onDismiss() {
        Dialog dialog = this.dialog;
        if (dialog instanceof SheetDialog) {
            boolean bl = ((SheetDialog)dialog).getBehavior().hideable;
        }
        this.dismissInternal(false, false);
    }

    @Override
    public final Dialog onCreateDialog() {
        Context context = this.getContext();
        int n = this.getThemeResId();
        int n2 = n;
        // A theme id of 0 means none was set: the attribute's resource is used if the context
        // theme resolves it, otherwise the fixed style.
        if (n == 0) {
            TypedValue typedValue = new TypedValue();
            if (context.getTheme().resolveAttribute(2130968718, typedValue, true)) {
                n2 = typedValue.resourceId;
            } else {
                n2 = 2132083415;
            }
        }
        SheetDialog sheetDialog = new SheetDialog(context, n2);
        sheetDialog.cancelable = true;
        sheetDialog.canceledOnTouchOutside = true;
        sheetDialog.sheetCallback = new DialogCallback(sheetDialog, 0);
        sheetDialog.getDelegate().requestWindowFeature(1);
        // edgeToEdge comes from a boolean theme attribute, defaulting to false, and the array is
        // recycled once it has been read.
        TypedArray array = sheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130969078});
        sheetDialog.edgeToEdge = array.getBoolean(0, false);
        array.recycle();
        return sheetDialog;
    }
}
