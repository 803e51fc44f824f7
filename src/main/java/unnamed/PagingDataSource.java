/*
 * Base for a positional paging source whose invalidation state lives in an EventChannel. Callbacks
 * are registered, counted and removed through that channel. invalidate dispatches to them, and
 * isInvalid reads the channel's invalidated flag. The contiguity and page-dropping flags are set
 * to true by the constructor and never change.
 */
package unnamed;

public abstract class PagingDataSource {
    public static final PagingCompanion Companion = new PagingCompanion();
    private final PagingType type = PagingType.POSITIONAL;
    private final EventChannel invalidateCallbackTracker = new EventChannel(new SwitchLambda(29), new ImageSliderBinder(11, this));
    private final boolean isContiguous;
    private final boolean supportsPageDropping;

    public PagingDataSource() {
        isContiguous = true;
        supportsPageDropping = true;
    }

    public void addInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        this.invalidateCallbackTracker.register(onInvalidatedCallback);
    }

    public final int getInvalidateCallbackCount$paging_common() {
        // Reads the channel's callback list size directly, without taking the channel's lock.
        return this.invalidateCallbackTracker.callbacks.size();
    }

    public boolean getSupportsPageDropping$paging_common() {
        return this.supportsPageDropping;
    }

    public final PagingType getType$paging_common() {
        return this.type;
    }

    public void invalidate() {
        this.invalidateCallbackTracker.dispatch();
    }

    public boolean isInvalid() {
        return this.invalidateCallbackTracker.invalidated;
    }

    /**
     * Removal holds the channel's lock object, so it cannot interleave with other code that
     * synchronizes on that lock. Removing a callback that was never added leaves the list
     * unchanged.
     */
    public void removeInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        EventChannel eventChannel = this.invalidateCallbackTracker;
        synchronized (eventChannel.lock) {
            eventChannel.callbacks.remove(onInvalidatedCallback);
        }
    }
}
