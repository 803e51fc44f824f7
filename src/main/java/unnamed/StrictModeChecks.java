/*
 * Reports fragment reuse. reportFragmentReuse builds a FragmentReuseViolation whose message names
 * the fragment and its previous ID, logs it, then resolves a host through findHost by walking the
 * fragment's parent chain.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class StrictModeChecks {
    public static final FallbackHost defaultHost = FallbackHost.INSTANCE;

    public static FallbackHost findHost(Fragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) fragment.getParentFragmentManager();
            fragment = fragment.getParentFragment();
        }

        // no fragment manager supplies its own host, so the default one is always used
        return defaultHost;
    }

    public static void logViolation(StrictModeViolation violation) {
        // Level 3 is Log.DEBUG, so nothing is logged unless FragmentManager debug logging is on.
        if (FragmentManager.isLoggingEnabled(3)) {

            // The violation is passed as the throwable, so its stack trace is logged with the
            // message.
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.fragment.getClass().getName()), violation);
        }
    }

    public static final void reportFragmentReuse(Fragment fragment, String previousFragmentId) {

        FragmentReuseViolation violation = new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);

        logViolation(violation);

        findHost(fragment);
    }
}
