/*
 * Runnable that replays a deferred call on owner: it prepares entry and then dispatches it with
 * the timestamp and force flag captured at construction.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {

    public final int kind;
    public final DeferredEntry entry;
    public final long timestamp;
    public final boolean force;
    public final DeferredOwner owner;

    public DeferredCallRunnable(DeferredOwner owner, DeferredEntry entry, long timestamp, boolean force, int kind) {
        this.kind = kind;
        this.entry = entry;
        this.timestamp = timestamp;
        this.force = force;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Both branches make the same two calls in the same order, prepare and then
                // dispatch, so kind does not change the behavior.
                this.owner.prepare(entry);
                this.owner.dispatch(entry, timestamp, force);
                return;
            default:
                this.owner.prepare(entry);
                this.owner.dispatch(entry, timestamp, force);
                return;
        }
    }

}
