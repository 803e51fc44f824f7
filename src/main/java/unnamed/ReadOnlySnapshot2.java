/*
 * A read-only snapshot nested under a parent, which it registers with on construction and
 * deregisters from on dispose. Reads go to the given observer, there is no write observer, and any
 * attempt to record a modification throws. Nested snapshots taken from it attach to the same
 * parent, reuse its id and invalid set, and merge their observers.
 */
package unnamed;

public final class ReadOnlySnapshot2 extends SnapshotBase {

    public final Function1 block;
    public final SnapshotBase parent;

    public ReadOnlySnapshot2(long id, IdSet invalid,
            Function1 block, SnapshotBase parent) {
        super(id, invalid);
        this.block = block;
        this.parent = parent;
        // Balanced by onNestedDeactivated in dispose, so every instance that is built must be
        // disposed.
        parent.onNestedActivated();
    }

    @Override
    public final Function1 getReadObserver() {
        return block;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void onNestedActivated() {
        ContextResolver.throwUnsupported();
        throw null;
    }

    @Override
    public final void onNestedDeactivated() {
        ContextResolver.throwUnsupported();
        throw null;
    }

    @Override
    public final void onObjectsInitialized() {
    }

    @Override
    public final void recordModified(final TrackedState state) {
        final SnapshotGlobals result = Snapshots.globals;
        // Every write through this snapshot fails.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void dispose() {
        final SnapshotBase parent = this.parent;
        // The disposed flag makes a second dispose call do nothing.
        if (!this.disposed) {
            // The snapshot is closed only when its id no longer equals the parent's current id.
            if (this.id != parent.snapshotId())
                this.closeSnapshot();
            parent.onNestedDeactivated();
            this.disposed = true;
            synchronized (Snapshots.lock) {
                this.releasePinnedLocked();
            }
            return;
        }
        return;
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(final Function1 block) {
        // The new snapshot shares this id, invalid set and parent; the read observers are combined
        // by mergeObservers.
        return new ReadOnlySnapshot2(this.id, this.invalid, Snapshots.mergeObservers(block, this.block, true), this.parent);
    }

}
