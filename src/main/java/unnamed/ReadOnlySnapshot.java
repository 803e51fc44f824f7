/*
 * Snapshot that only allows reads. A reference count lets nested snapshots keep it alive. It
 * reports its read observer and no write observer, and it rejects every write to state.
 */
package unnamed;

public final class ReadOnlySnapshot extends StateSnapshot {
    public final Function1 readObserver;
    /**
     * Starts at 1 for the creator. addRef adds a holder, and release closes the snapshot when the
     * count reaches 0.
     */
    public int refCount;

    public ReadOnlySnapshot(long j, InvalidSnapshotSet invalidSet, Function1 function1) {
        super(j, invalidSet);
        this.readObserver = function1;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            release();
            disposed = true;
            synchronized (SnapshotGlobals.lock) {
                releasePinned();
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void onNestedChanged() {
    }

    @Override
    public final void release() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            closeSnapshot();
        }
    }

    @Override
    public final void assign(TrackedState state) {
        SnapshotLocal current = SnapshotGlobals.currentSnapshot;
        // Every write attempt fails, whatever snapshot is current.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void addRef() {
        this.refCount++;
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(Function1 function1) {
        SnapshotGlobals.checkOpen(this);
        return new NestedReadOnlySnapshot(this.id, this.invalid, SnapshotGlobals.mergedReadObserver(function1, this.readObserver, true), this);
    }
}
