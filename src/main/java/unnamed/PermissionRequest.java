package unnamed;

/** location area: a permission request of PermissionManager; it starts when its callback is added. */
public final class PermissionRequest {
    private final PermissionManager manager;
    private final String[] permissions;

    PermissionRequest(PermissionManager manager, String[] permissions) {
        this.manager = manager;
        this.permissions = permissions;
    }

    public void addCallback(PermissionResultCallback callback) {
        manager.launch(permissions, callback);
    }
}
