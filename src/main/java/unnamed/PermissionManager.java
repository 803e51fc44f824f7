package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

/**
 * location area: asks for runtime permissions through a headless fragment added to the given
 * (child) fragment manager, and tells the callback whether they were granted and, if not, whether
 * the user has refused for good (no rationale may be shown any more).
 */
public final class PermissionManager {
    private static final String TAG = "permission_manager";
    private final FragmentManager fragmentManager;

    public PermissionManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public PermissionRequest request(String[] permissions) {
        return new PermissionRequest(this, permissions);
    }

    void launch(String[] permissions, PermissionResultCallback callback) {
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.callback = callback;
        fragment.launcher.launch(permissions);
    }

    /** The headless fragment that holds the permission launcher. */
    public static final class RequestFragment extends Fragment {
        PermissionResultCallback callback;
        final ActivityResultLauncher<String[]> launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        private void onResult(Map<String, Boolean> result) {
            boolean granted = !result.isEmpty();
            boolean permanentlyDenied = false;
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!Boolean.TRUE.equals(entry.getValue())) {
                    granted = false;
                    if (!shouldShowRequestPermissionRationale(entry.getKey())) {
                        permanentlyDenied = true;
                    }
                }
            }
            PermissionResultCallback target = callback;
            if (target != null) {
                target.onResult(granted, permanentlyDenied);
            }
        }
    }
}
