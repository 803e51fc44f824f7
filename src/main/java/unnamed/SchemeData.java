/*
 * Parcelable value pairing a UUID with an optional scheme type, a MIME type and a byte payload,
 * compared by content. The parcel constructor and writeToParcel share one order: UUID most then
 * least significant bits, schemeType, mimeType, data; changing either side alone breaks reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class SchemeData implements Parcelable {

   public static final Creator<SchemeData> CREATOR = new SchemeDataCreator(10);

   public int cachedHashCode;
   public final UUID uuid;
   public final String schemeType;
   public final String mimeType;
   public final byte[] data;

   public SchemeData(Parcel parcel) {
      uuid = new UUID(parcel.readLong(), parcel.readLong());
      schemeType = parcel.readString();
      String s = parcel.readString();
      String deviceInfo = Util.DEVICE_INFO;
      mimeType = s;
      data = parcel.createByteArray();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof SchemeData)) {
         return false;
      }
      if (o == this) {
         return true;
      }
      SchemeData schemeData = (SchemeData) o;
      return Objects.equals(schemeType, schemeData.schemeType) && Objects.equals(mimeType, schemeData.mimeType)
         && Objects.equals(uuid, schemeData.uuid) && Arrays.equals(data, schemeData.data);
   }

   @Override
   public final int hashCode() {
      // Zero marks "not yet computed", so a hash that truly comes out as 0 is recomputed on every
      // call; data is hashed by content, matching Arrays.equals in equals.
      if (cachedHashCode == 0) {
         int hashCode = 0;
         int uuidHash = uuid.hashCode();
         String str = schemeType;
         if (str != null) {
            hashCode = str.hashCode();
         }
         cachedHashCode = Arrays.hashCode(data) + FieldWriter.combine(((uuidHash * 31) + hashCode) * 31, mimeType, 31);
      }
      return cachedHashCode;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(uuid.getMostSignificantBits());
      parcel.writeLong(uuid.getLeastSignificantBits());
      parcel.writeString(schemeType);
      parcel.writeString(mimeType);
      parcel.writeByteArray(data);
   }

   /**
    * Requires non-null uuid and mimeType and stores the MIME type normalized, unlike the parcel
    * constructor, which keeps it as read.
    */
   public SchemeData(UUID uuid, String schemeType, String mimeType, byte[] data) {
      uuid.getClass();
      this.uuid = uuid;
      this.schemeType = schemeType;
      mimeType.getClass();
      this.mimeType = MimeTypes.normalizeMimeType(mimeType);
      this.data = data;
   }
}
