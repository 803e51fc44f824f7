/*
 * Binder proxy that sends a list by writing it with writeTypedList into a parcel from obtainParcel
 * and passing that parcel to transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class TypedListProxy extends BinderProxyBase implements ListInterface {
   @Override
   public final void sendList(List list) throws RemoteException {
      Parcel parcel = obtainParcel();
      parcel.writeTypedList(list);
      transact(parcel);
   }

   public TypedListProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
