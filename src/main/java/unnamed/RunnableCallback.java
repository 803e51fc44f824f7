/*
 * Playback listener that ignores every event except removal, on which it runs the wrapped
 * runnable.
 */
package unnamed;

public final class RunnableCallback implements PlaybackListener {
    public final Runnable runnable;

    public RunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAdded(PlaybackEvent playbackEvent) {
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onFailed(PlaybackEvent playbackEvent) {
    }

    @Override
    public void onRemoved(PlaybackEvent playbackEvent) {
        // Runs once for each removal event, on the thread that delivers the callback.
        this.runnable.run();
    }
}
