/*
 * Posts its runnable after a delay on a Handler bound to the main looper, one Handler shared by
 * every instance and created on first use. scheduleDelayed cancels any pending post first, so each
 * instance has at most one outstanding. It records the wall-clock time in scheduledAt, and cancel
 * resets that to 0.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask3 {
    public static volatile ScheduleHandler handler;
    public volatile long scheduledAt;
    public final DelayedRunnable runnable;
    public final ServiceOwner owner;

    public abstract void execute();

    public DelayedTask3(ServiceOwner owner) {
        Preconditions.checkNotNull(owner);
        this.owner = owner;
        this.runnable = new DelayedRunnable(25, this, owner, false);
    }

    public final void scheduleDelayed(long time) {
        cancel();
        // A negative delay only cancels.
        if (time >= 0) {
            ServiceOwner serviceOwner = this.owner;
            serviceOwner.getClock().getClass();
            this.scheduledAt = System.currentTimeMillis();
            if (!getHandler().postDelayed(this.runnable, time)) {
                serviceOwner.getLogger().warning.log(Long.valueOf(time), "Failed to schedule delayed post. time");
            }
        }
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        ScheduleHandler scheduleHandler;
        // Double-checked creation: the volatile field lets later calls skip the lock.
        synchronized (DelayedTask3.class) {
            if (handler == null) {
                handler = new ScheduleHandler(this.owner.getContext().getMainLooper(), 2);
            }
            scheduleHandler = handler;
        }
        return scheduleHandler;
    }
}
