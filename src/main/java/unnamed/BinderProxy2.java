/*
 * Passes its binder, string and int unchanged to the e47 superclass constructor and adds only the
 * ry2 interface.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends e47 implements ry2 {
    public BinderProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
