/*
 * Binder-backed proxy built on e47; its onResult passes the result of F() to H.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteServiceProxy extends e47 implements EventCallback {
  public RemoteServiceProxy(IBinder iBinder, String str, int i) {
    super(iBinder, str, i);
  }

  @Override
  public final void onResult() throws RemoteException {
    H(F());
  }
}
