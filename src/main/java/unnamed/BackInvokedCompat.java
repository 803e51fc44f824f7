/*
 * Static helpers around the platform back-dispatch API. They find the dispatcher for a view, wrap
 * a Runnable as a callback, and register or unregister that callback on a dispatcher.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
  public static OnBackInvokedDispatcher findDispatcher(View rootView) {
    return rootView.findOnBackInvokedDispatcher();
  }

  public static OnBackInvokedCallback createCallback(Runnable onBack) {
    // Rejects a null action when the callback is created, instead of when a back event arrives.
    Objects.requireNonNull(onBack);
    return new BackInvokeCallback(3, onBack);
  }

  /**
   * Registers at priority 1000000. The register and unregister helpers take Object and cast
   * inside, so a wrong argument type fails with ClassCastException at run time. Unregistering
   * needs the same callback object that was registered.
   */
  public static void registerCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
  }

  public static void unregisterCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
  }
}
