/*
 * Holds the five views of the ad-submission status layout, each assigned once by the constructor.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** The status screen after submitting an ad (layout 0x7f0d0076): title, note, action and dismiss. */
public final class NeedToPaymentStatusBinding {
    public final ConstraintLayout root;
    public final TextView dismissText;
    public final TextView descriptionText;
    public final MaterialButton actionButton;
    public final TextView titleText;

    /**
     * Arguments bind by position, and dismissText, descriptionText and titleText are all
     * TextViews, so a swapped order still compiles.
     */
    public NeedToPaymentStatusBinding(ConstraintLayout root, TextView dismissText, TextView descriptionText,
            MaterialButton actionButton, TextView titleText) {
        this.root = root;
        this.dismissText = dismissText;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}
