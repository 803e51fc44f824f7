/*
 * Holds the reply to an account-resolution request as a parcelable value: a version code, an
 * optional account-accessor binder, a ConnectionResult and two flags. writeToParcel writes the
 * fields as numbered entries inside an object header, and CREATOR builds instances when reading
 * them back. Equality considers only the connection result and the accessor interfaces obtained
 * from the two binders.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ResolveAccountResponse extends AbstractSafeParcelable {
    public final int versionCode;
    public final IBinder accountAccessorBinder;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ResolveAccountResponse(int versionCode, IBinder accountAccessorBinder,
                           ConnectionResult connectionResult, boolean saveDefaultAccount,
                           boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveAccountResponse)) {
            return false;
        }
        ResolveAccountResponse resolveAccountResponse = (ResolveAccountResponse) obj;
        // connectionResult must be non-null here because equals is called on it; versionCode and
        // both flags never affect equality.
        if (!connectionResult.equals(resolveAccountResponse.connectionResult)) {
            return false;
        }
        IAccountAccessor iAccountAccessor = null;
        IBinder iBinder = accountAccessorBinder;
        IAccountAccessor nullableAccountAccessor;
        // A null binder yields a null accessor, so equality then depends on whether the other
        // response's accessor is null too.
        if (iBinder == null) {
            nullableAccountAccessor = null;
        } else {
            int stubValue = AccountAccessorStub.value;
            // queryLocalInterface returns the local implementation when the binder lives in this
            // process; otherwise a proxy is wrapped around the binder under the same descriptor.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            nullableAccountAccessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface
                    : new BinderInterfaceProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
        }
        IBinder iBinder2 = resolveAccountResponse.accountAccessorBinder;
        if (iBinder2 != null) {
            int stubValue = AccountAccessorStub.value;
            IInterface localInterface = iBinder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            iAccountAccessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface
                    : new BinderInterfaceProxy(iBinder2, "com.google.android.gms.common.internal.IAccountAccessor", 2);
        }
        return ObjectUtils.areEqual(nullableAccountAccessor, iAccountAccessor);
    }

    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ParcelCreator(9);

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The position returned here is passed to finishObjectHeader after the last field, so
        // every field write must sit between these two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int field is preceded by a header holding its field number and 4, the byte count
        // that writeInt adds; the binder and parcelable writers take the field number themselves.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelWriter.writeBinder(parcel, 2, accountAccessorBinder);
        ParcelWriter.writeParcelable(parcel, 3, connectionResult, n);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // Booleans are stored as the int 1 for true and 0 for false.
        parcel.writeInt(saveDefaultAccount ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(fromCrossClientAuth ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

}
