/*
 * Binder stub that receives one incoming transaction and hands the unpacked data to
 * SqlExecutor.execute with the stored CompletionSource. The type field selects both the interface
 * descriptor given to the base class and how the parcel is read.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class LocationCallbackStub
   extends BinderStubBase {
   public final int type;
   public final CompletionSource callback;

   public LocationCallbackStub(final int type, final CompletionSource callback) {
      // Only type 1 uses the status-callback descriptor; every other value, including 0, uses the
      // settings-callbacks one.
      super(type == 1 ? "com.google.android.gms.location.internal.ILocationStatusCallback" : "com.google.android.gms.location.internal.ISettingsCallbacks", 3);
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final boolean onTransact(final Parcel parcel, final int type) {
      // The switch reads this.type, not the transaction code parameter of the same name; in both
      // branches only code 1 is handled and others return false. Parcel fields are read in the
      // sender's order, and the ApiMetadata is read only to advance past it.
      switch (this.type) {
         default: {
            if (type == 1) {
               final Status status = (Status)ParcelHelper.readParcelable(parcel, Status.CREATOR);
               final Location location = (Location)ParcelHelper.readParcelable(parcel, Location.CREATOR);
               ParcelHelper.finishRead(parcel);
               SqlExecutor.execute(status, location, this.callback);
               return true;
            }
            return false;
         }
         case 0: {
            if (type == 1) {
               final LocationRequestInternal request = (LocationRequestInternal)ParcelHelper.readParcelable(parcel, LocationRequestInternal.CREATOR);
               ParcelHelper.readParcelable(parcel, ApiMetadata.CREATOR);
               ParcelHelper.finishRead(parcel);
               SqlExecutor.execute(request.locationRequest, new LocationListenerAdapter(), this.callback);
               return true;
            }
            return false;
         }
      }
   }
}
