package unnamed;

/** location area: passes a permission request's outcome to the screen's PermissionCallback. */
public final class PermissionResultCallback {
    private final PermissionCallback callback;

    public PermissionResultCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    public void onResult(boolean granted, boolean permanentlyDenied) {
        callback.onResult(granted, permanentlyDenied);
    }
}
