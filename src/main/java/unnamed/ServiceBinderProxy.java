/*
 * Final subclass that passes binder, descriptor and version unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxyBase {
    public ServiceBinderProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
