/*
 * Sends a service request to a remote broker over Binder. The constructor stores the IBinder, and
 * asBinder hands it back. getService packs the interface token, the callback binder and the
 * request into a Parcel, makes a synchronous transaction, and checks the reply for a remote
 * exception. Both parcels are recycled in a finally block whether the call succeeds or throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder proxy that talks to the remote IGmsServiceBroker interface.
 */
public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void getService(GmsCallbacksBinder gmsCallbacksBinder, BrokerServiceRequest brokerServiceRequest) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(gmsCallbacksBinder);
                obtain.writeInt(1);
                ParcelCreator2.writeToParcel(brokerServiceRequest, obtain, 0);
                this.binder.transact(46, obtain, obtain2, 0);
                // readException throws any exception the remote side wrote into the reply, so a
                // failed remote call surfaces here instead of returning normally.
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            // Any Throwable from packing, the transaction or the reply check, including
            // RemoteException, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
