package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewDetailFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Click listener shared by several screens; kind picks the action. Kind 27 is the payment result
 * dialog's confirm button: it closes the dialog, then runs the dialog's action when it has one.
 * Kind 1 (overviews area) is the vehicle overview intro's image-block tap (its EditorBlockAdapter's
 * listener): it opens the full-screen gallery at the tapped image.
 */
public final class ItemClickListener implements View.OnClickListener, BlockListener {
    public final int kind;
    public final Object action;
    public final Object target;

    public ItemClickListener(int kind, Object action, Object target) {
        this.kind = kind;
        this.action = action;
        this.target = target;
    }

    public ItemClickListener(Object target, int kind) {
        this(kind, null, target);
    }

    @Override
    public final void invoke(ArrayList<?> images, int index) {
        switch (kind) {
            case 1:
                ((VehicleOverviewDetailFragment) target).openImageViewer(index, images);
                return;
            default:
                throw new IllegalStateException("ItemClickListener kind " + kind + " is not in the build");
        }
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
