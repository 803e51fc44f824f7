/*
 * Carries a byte array across a Parcel as field 2, written inside a header that writeToParcel
 * opens and closes, while CREATOR rebuilds instances on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new ParcelCreator2(4);

    public final byte[] data;

    public ByteArrayParcelable(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBytes(parcel, 2, this.data);
        // finishHeader receives the position that beginHeader returned, so the field write between
        // them falls inside that header.
        ParcelWriter.finishHeader(parcel, header);
    }
}
