/*
 * Passes the dispatcher and int straight to BackCallbackBase, adding no behavior.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherCallback extends BackCallbackBase {

    public BackDispatcherCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        super(onBackInvokedDispatcher, i);
    }
}
