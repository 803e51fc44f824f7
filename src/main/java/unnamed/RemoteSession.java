/*
 * Binder proxy passing its binder, string and int unchanged to BinderInterfaceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteSession extends BinderInterfaceProxy {
    public RemoteSession(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
