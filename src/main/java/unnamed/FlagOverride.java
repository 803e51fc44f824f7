/*
 * Parcelable value for a keyed flag override, made of a key, a name, a FlagValue and an enabled
 * switch. equals and hashCode cover all four fields, and ObjectsUtil.equal compares key, name and
 * value. toString builds its text through describeTo, which hands the value part to
 * FlagValue.appendTo.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

public final class FlagOverride extends SafeParcelableBase {
    public final boolean enabled;
    public final String key;
    public final String name;
    public final FlagValue value;
    public static final Parcelable.Creator<FlagOverride> CREATOR = new IndexedParcelCreator(7);

    public FlagOverride(String key, String name, FlagValue value, boolean enabled) {
        this.key = key;
        this.name = name;
        this.value = value;
        this.enabled = enabled;
    }

    public final void describeTo(StringBuilder sb) {
        sb.append("FlagOverride(");
        sb.append(this.key);
        sb.append(", ");
        sb.append(this.name);
        sb.append(", ");
        this.value.appendTo(sb);
        sb.append(", ");
        sb.append(this.enabled);
        sb.append(")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagOverride)) {
            return false;
        }
        FlagOverride flagOverride = (FlagOverride) obj;
        if (!ObjectsUtil.equal(this.key, flagOverride.key) || !ObjectsUtil.equal(this.name, flagOverride.name) || !ObjectsUtil.equal(this.value, flagOverride.value) || this.enabled != flagOverride.enabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key, this.name, this.value, Boolean.valueOf(this.enabled)});
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        describeTo(sb);
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns the position that finishObject needs to close the object, so every
        // field must be written between those two calls.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        // Field ids 2 to 5 identify each entry in the parcel; renumbering or reusing one changes
        // the encoded form.
        ParcelWriter.writeString(parcel, 2, this.key);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.writeParcelable(parcel, 4, this.value, i);
        // The boolean is written by hand: a header with field id 5 and size 4, then the value as
        // an int, 1 for true and 0 for false.
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
