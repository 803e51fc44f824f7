/*
 * An immutable width and height pair that sorts by width and then by height, and writes itself to
 * a Parcel as two numbered int fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimension extends SafeParcelableBase implements Comparable {
    public static final Parcelable.Creator<GenericDimension> CREATOR = new ParcelCreator2(9);
    public final int width;
    public final int height;

    public GenericDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final int compareTo(Object obj) {
        GenericDimension other = (GenericDimension) obj;
        int ownWidth = this.width;
        int otherWidth = other.width;
        // Height only breaks ties: (2,5) against (2,7) gives -1, and (3,0) against (2,9) gives 1.
        return ownWidth < otherWidth ? -1 : ownWidth > otherWidth ? 1 : this.height < other.height ? -1 : this.height > other.height ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GenericDimension) {
            GenericDimension genericDimension = (GenericDimension) obj;
            // Each pair of >= and <= checks amounts to equality, so two instances are equal
            // exactly when both fields match, which agrees with compareTo returning 0.
            if (this.width >= genericDimension.width && this.width <= genericDimension.width && this.height >= genericDimension.height && this.height <= genericDimension.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        int width = this.width;
        int height = this.height;
        // The capacity counts the digits of both numbers, 19 characters for the prefix and
        // separator, and 1 for the closing parenthesis; for (10, 200) that is 2+19+3+1=25.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(width).length() + 19 + String.valueOf(height).length() + 1);
        stringBuilder.append("GenericDimension(");
        stringBuilder.append(width);
        stringBuilder.append(", ");
        stringBuilder.append(height);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field headers 1 and 2 come before width and height in that order, and finishObjectHeader
        // closes the object begun here.
        int objectHeader = OptionTypeFactory.beginObjectHeader(parcel, 20293);
        OptionTypeFactory.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.width);
        OptionTypeFactory.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.height);
        OptionTypeFactory.finishObjectHeader(parcel, objectHeader);
    }
}
