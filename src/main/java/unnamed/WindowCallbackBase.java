/*
 * Passes its Window to WindowCallbackWrapper and adds no behaviour of its own.
 */
package unnamed;

import android.view.Window;

public abstract class WindowCallbackBase extends WindowCallbackWrapper {
    public WindowCallbackBase(Window window) {
        super(window);
    }
}
