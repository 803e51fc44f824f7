/*
 * Builds a NetworkState snapshot from a ConnectivityManager and logs under the NetworkStateTracker
 * tag when the platform refuses access.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateUtils {
    public static final String TAG = WorkLogger.tagFor("NetworkStateTracker");

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager, boolean z) {
        boolean z2;
        String str = TAG;
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean z3 = false;
            // The first flag is true only for an active network that reports itself connected.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                z2 = true;
            } else {
                z2 = false;
            }
            try {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    // A SecurityException while reading capabilities only leaves this flag false,
                    // and the rest of the snapshot is still built.
                    z3 = networkCapabilities.hasCapability(16);
                }
            } catch (SecurityException e) {
                WorkLogger.getInstance().error(str, "Unable to validate active network", e);
            }
            boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
            // The fourth argument is false when there is no active network info or it is roaming,
            // and true otherwise, so a missing network is treated the same as roaming.
            if (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) {
                return new NetworkState(z2, z3, isActiveNetworkMetered, false, z);
            }
            return new NetworkState(z2, z3, isActiveNetworkMetered, true, z);
        } catch (SecurityException e2) {
            WorkLogger.getInstance().error(str, "Unable to get active network state", e2);
            return new NetworkState(false, false, false, true, z);
        }
    }
}
