/*
 * Readies the activity's delegate when the saved-state hook becomes available. It calls prepare,
 * then passes the appcompat key to the saved-state registry, then calls create, in that order.
 */
package unnamed;

public final class AppCompatSavedStateProvider implements StateSaver {
    public final CompatActivity activity;

    public AppCompatSavedStateProvider(CompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAvailable(ContextHolder holder) {
        CompatActivity activity = this.activity;
        AppDelegate delegate = activity.getDelegate();
        delegate.prepare();
        activity.getSavedStateRegistry().a("androidx:appcompat");
        delegate.create();
    }
}
