/*
 * Callbacks for PlaybackItem additions, updates, removals, failures, clearing and completion. By
 * default an update is reported as an addition.
 */
package unnamed;

public interface PlaybackListener {
    void onAdded(PlaybackItem item);

    void onCleared();

    void onRemoved(PlaybackItem item);

    void onCompleted();

    void onFailed(PlaybackItem item);

    default void onUpdated(PlaybackItem item) {
        onAdded(item);
    }
}
