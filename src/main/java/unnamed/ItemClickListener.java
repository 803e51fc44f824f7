package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;

import kotlin.jvm.functions.Function0;

/**
 * Click listener shared by several screens; kind picks the action. Kind 27 is the payment result
 * dialog's confirm button: it closes the dialog, then runs the dialog's action when it has one.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object action;
    public final Object target;

    public ItemClickListener(int kind, Object action, Object target) {
        this.kind = kind;
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 27: {
                AlertDialog dialog = ((PaymentFragment) target).resultDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (action != null) {
                    ((Function0) action).invoke();
                }
                return;
            }
            // The other kinds join with their screens.
            default:
                throw new IllegalStateException("ItemClickListener kind " + kind + " is not in the build");
        }
    }
}
