/*
 * Saves one checked flag along with a view's base saved state, as one byte written after the
 * superclass data and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckableSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new SavedStateCreator(3);
    public boolean checked;

    public CheckableSavedState(Parcel parcel) {
        super(parcel);
        // Any nonzero byte reads as checked. The read has to come after super(parcel) to match the
        // order writeToParcel uses.
        this.checked = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public CheckableSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
