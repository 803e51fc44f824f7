/*
 * Parcelable record of a start time, an int code and an end time, with its CREATOR supplied by
 * ParcelCreator(16).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTimeRange extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableTimeRange> CREATOR = new ParcelCreator(16);
    public final long startTime;
    public final int code;
    public final long endTime;

    /**
     * Arguments arrive as code, start, end, which differs from the field declaration order.
     */
    public ParcelableTimeRange(int i, long j, long j2) {
        this.startTime = j;
        this.code = i;
        this.endTime = j2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The fields are written with ids 1, 2 and 3 and sizes 8, 4 and 8, matching long, int and
        // long. Every write must stay between the header opened here and finishObjectHeader.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(this.startTime);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(this.endTime);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
