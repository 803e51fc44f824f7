package unnamed;

import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;

/**
 * location area: the province picker's answer to the location permission: granted goes on to the
 * location check; refused shows the permission dialog (the "go to settings" text when refused for
 * good).
 */
public final class PermissionCallback {
    private final SelectProvinceFragment fragment;

    public PermissionCallback(SelectProvinceFragment fragment) {
        this.fragment = fragment;
    }

    public void onResult(boolean granted, boolean permanentlyDenied) {
        if (fragment.getView() == null) {
            return;
        }
        if (granted) {
            fragment.checkLocationSettings();
        } else {
            SelectProvinceFragment.showPermissionDialog(fragment, permanentlyDenied);
        }
    }
}
