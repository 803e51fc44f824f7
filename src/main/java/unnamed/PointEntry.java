/*
 * A parcelable x/y point with an optional nested Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PointEntry implements Parcelable {
    public static final Parcelable.Creator<PointEntry> CREATOR = new CreatorFactory(11);
    public Parcelable extra;
    public float y;
    public float x;

    /**
     * The first argument is x and the second is y, the order in which toString prints them.
     */
    public PointEntry(float f, float f2) {
        this.extra = null;
        this.y = f2;
        this.x = f;
    }

    public PointEntry() {
        this.extra = null;
    }

    @Override
    public final String toString() {
        return "Entry, x: " + this.x + " y: " + this.y;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
        if (this.extra != null) {
            parcel.writeInt(1);
            parcel.writeParcelable(this.extra, i);
        } else {
            parcel.writeInt(0);
        }
    }
}
