/*
 * Reads the current window metrics from WindowManager, either density alone or bounds plus density
 * wrapped in a WindowMetricsInfo. INSTANCE and COMPAT_INSTANCE are separate objects with identical
 * behaviour. computeMetrics never uses its provider argument.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsHelper implements WindowMetricsProvider, MetricsSource {

    public static final WindowMetricsHelper INSTANCE = new WindowMetricsHelper();
    public static final WindowMetricsHelper COMPAT_INSTANCE = new WindowMetricsHelper();

    @Override
    public float density(Context context) {
        // Uses the given context's WindowManager directly, without the UI context check that
        // computeMetrics makes.
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowMetricsInfo computeMetrics(Context context, WindowMetricsProvider windowMetricsProvider) {
        WindowManager defaultDisplayWindowManager;
        // Only a UI context is tied to a window; otherwise fall back to the application context
        if (context.isUiContext()) {
            defaultDisplayWindowManager = context.getSystemService(WindowManager.class);
        } else {
            defaultDisplayWindowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // getCurrentWindowMetrics() is called twice, so the bounds and density come from two
        // separate reads. requireNonNull throws if the bounds are null.
        return new WindowMetricsInfo(Objects.requireNonNull(defaultDisplayWindowManager.getCurrentWindowMetrics().getBounds()),
                defaultDisplayWindowManager.getCurrentWindowMetrics().getDensity());
    }
}
