/*
 * Sets and reads light status and navigation bar appearance through the window's insets
 * controller, one appearance flag at a time.
 */
package unnamed;

import android.view.Window;

public final class WindowInsetsControllerImpl extends WindowCallbackBase {
    @Override
    public final void setAppearanceLightStatusBars(boolean z) {
        // The second argument is the mask, so only flag 8, APPEARANCE_LIGHT_STATUS_BARS, changes
        // and other appearance bits stay as they are.
        insetsController.setSystemBarsAppearance(z ? 8 : 0, 8);
    }

    @Override
    public final void setAppearanceLightNavigationBars(boolean z) {
        insetsController.setSystemBarsAppearance(z ? 16 : 0, 16);
    }

    @Override
    public final boolean isAppearanceLightNavigationBars() {
        return (insetsController.getSystemBarsAppearance() & 16) != 0;
    }

    public WindowInsetsControllerImpl(Window window) {
        super(window);
    }
}
