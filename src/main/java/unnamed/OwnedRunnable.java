/*
 * A Runnable whose run does nothing. It records an exclusive owner thread, inherited from
 * AbstractOwnableSynchronizer, and prints as the ScheduledTask it was made for.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final ScheduledTask owner;

    public OwnedRunnable(ScheduledTask scheduledTask) {
        this.owner = scheduledTask;
    }

    /**
     * setExclusiveOwnerThread is protected, so this static helper lets other classes in the
     * package set the owner.
     */
    public static void setOwner(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Does nothing; instances only carry an owner thread.
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.owner.toString();
    }
}
