/*
 * Binder interface with one no-argument result callback that may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface EventCallback extends IInterface {
   void onResult() throws RemoteException;
}
