/*
 * Immutable holder of six booleans that writes them to a Parcel as numbered fields inside a header
 * bracket; CREATOR is a ParcelCreator built with tag 19.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagsParcelable> CREATOR = new ParcelCreator(19);
   
    public final boolean first, second, third, fourth, fifth, sixth;
    
    public FlagsParcelable(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
    
    /**
     * Each flag is written as an int, 1 for true and 0 for false, under field ids 1 to 6 with a
     * declared size of 4. finishHeader must receive the value that beginHeader returned, and it
     * must run after the last field.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt((first ? 1 : 0));
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt((second ? 1 : 0));
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt((third ? 1 : 0));
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt((fourth ? 1 : 0));
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt((fifth ? 1 : 0));
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt((sixth ? 1 : 0));
        ParcelWriter.finishHeader(parcel, header);
    }
}
