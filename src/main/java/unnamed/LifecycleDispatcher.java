/*
 * Static helpers that hook lifecycle reporting into a plain Activity. One adds an observer when
 * the activity exposes a suitable registry; the other makes sure a ReportFragment is attached.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;

public abstract class LifecycleDispatcher {
    public static void registerObserver(Activity activity, LifecycleObserver lifecycleObserver) {
        ObserverHost lifecycle;
        lifecycleObserver.getClass();
        // Activities that are not LifecycleOwners, or whose lifecycle is null or not an
        // ObserverRegistry, are skipped silently.
        if ((activity instanceof LifecycleOwner) && (lifecycle = ((LifecycleOwner) activity).getLifecycle()) != null && (lifecycle instanceof ObserverRegistry)) {
            ((ObserverRegistry) lifecycle).addObserver(lifecycleObserver);
        }
    }

    public static void injectReportFragment(Activity activity) {
        // From API 29 the injector also runs, but the fragment below is still added on every
        // version.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            ReportInjector.inject(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            ReportFragment reportFragment = new ReportFragment();
            beginTransaction.add(reportFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            beginTransaction.commit();
            // Executing now attaches the fragment at once, so a repeated call finds it by tag and
            // adds no second copy.
            fragmentManager.executePendingTransactions();
        }
    }
}
