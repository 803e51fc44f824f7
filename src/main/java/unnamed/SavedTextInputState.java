/*
 * Parcelable saved state for a text input that stores its error text and error flag on top of the
 * base state. writeToParcel and the Parcel constructor must keep the same order: base state, then
 * errorText, then hasError.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class SavedTextInputState extends SavedStateBase {
    public static final Parcelable.Creator<SavedTextInputState> CREATOR = new StateCreator(6);
    public CharSequence errorText;
    public boolean hasError;

    public SavedTextInputState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + ((Object) this.errorText) + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.errorText, parcel, i);
        // The flag is written as an int because the read side compares it with 1. Any value other
        // than 1 reads back as false.
        parcel.writeInt(this.hasError ? 1 : 0);
    }

    public SavedTextInputState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.errorText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.hasError = parcel.readInt() == 1;
    }
}
