/*
 * Reapplies a content description to one icon of a CompoundIconLayout whenever that icon's state
 * changes. Mode 0 targets the start icon and any other mode targets the end icon.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconContentDescriptionUpdater implements IconStateCallback {
    public final int mode;
    public final CompoundIconLayout owner;

    public EndIconContentDescriptionUpdater(CompoundIconLayout compoundIconLayout, int i) {
        this.mode = i;
        this.owner = compoundIconLayout;
    }

    @Override
    public final void onIconStateChanged() {
        int i = this.mode;
        CompoundIconLayout layout = this.owner;
        switch (i) {
            case 0:
                CheckableImageButton checkableImageButton = layout.startIconView;
                // Passes the layout's stored description and the button's current description to
                // NotificationHelper.setIconDescription.
                NotificationHelper.setIconDescription(checkableImageButton, layout.startIconContentDescription, checkableImageButton.getContentDescription());
                return;

            default:
                CheckableImageButton checkableImageButton2 = layout.endIconView;
                NotificationHelper.setIconDescription(checkableImageButton2, layout.endIconContentDescription, checkableImageButton2.getContentDescription());

                return;
        }
    }
}
