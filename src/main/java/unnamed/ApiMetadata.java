/*
 * Carries compliance options and a compliant flag and writes them into an Android Parcel, with
 * CREATOR supplied by ParcelCreators. equals and hashCode cover the options, compliant and the
 * mutable rewindOnWrite flag, so changing rewindOnWrite after hashing an instance changes its
 * hash.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends SafeParcelableBase {
    public static final Parcelable.Creator<ApiMetadata> CREATOR = ParcelCreators.apiMetadata;
    /**
     * Shared instance with null options, compliant false and rewindOnWrite false.
     */
    public static final ApiMetadata EMPTY;

    public final ComplianceOptionsData complianceOptions;
    public final boolean compliant;

    /**
     * Not set by the constructor; when true, writeToParcel only shrinks the parcel by four bytes
     * and writes no fields.
     */
    public boolean rewindOnWrite;

    static {
        ApiMetadata apiMetadata = new ApiMetadata(null, false);
        apiMetadata.rewindOnWrite = false;
        EMPTY = apiMetadata;
    }

    public ApiMetadata(ComplianceOptionsData complianceOptions, boolean compliant) {
        this.complianceOptions = complianceOptions;
        this.compliant = compliant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ApiMetadata) {
            ApiMetadata apiMetadata = (ApiMetadata) obj;
            if (ObjectHelper.equal(this.complianceOptions, apiMetadata.complianceOptions)) {
                // Options go through ObjectHelper.equal so two null options match; both flags must
                // match too.
                return this.rewindOnWrite == apiMetadata.rewindOnWrite && this.compliant == apiMetadata.compliant;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.complianceOptions, Boolean.valueOf(this.rewindOnWrite), Boolean.valueOf(this.compliant)});
    }

    @Override
    public final String toString() {
        // Only the options appear in the text; neither flag is printed.
        StringBuilder sb = new StringBuilder("ApiMetadata(complianceOptions=");
        sb.append(this.complianceOptions);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.rewindOnWrite) {
            // Take back the four bytes already written for this object
            int dataPosition = parcel.dataPosition() - 4;
            parcel.setDataPosition(dataPosition);
            parcel.setDataSize(parcel.dataSize() - 4);
            return;
        }
        // A fixed int is written before the object header.
        parcel.writeInt(-204102970);
        // The returned position is handed to finishObjectHeader once both fields are written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.complianceOptions, i);
        // Field 2 gets an explicit header, then the flag as an int, 1 for true and 0 for false.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.compliant ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
