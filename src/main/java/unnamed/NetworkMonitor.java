/*
 * Keeps one process-wide network state and pushes its changes to registered listeners, each on its
 * own executor. getInstance lazily creates the monitor, and its constructor starts a task on a
 * background executor with the context. dispatchState records a new state under lock and fans it
 * out, while getState reads it under the same lock.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class NetworkMonitor {
    public static NetworkMonitor instance;
    public boolean notified;
    public final Executor executor = ThreadPools.backgroundExecutor();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    public int state = 0;

    public NetworkMonitor(Context context) {
        executor.execute(new TaskRunnable(13, this, context));
    }

    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor(context);
        }
        return instance;
    }

    public final int getState() {
        synchronized (lock) {
            return this.state;
        }
    }

    /**
     * Repeats are ignored: after a dispatch of 2, another dispatch of 2 returns early, while 1
     * notifies again.
     */
    public final void dispatchState(int state) {
        CopyOnWriteArrayList listeners = this.listeners;
        // Drop entries whose listener has been garbage collected
        Iterator it = listeners.iterator();
        // CopyOnWriteArrayList allows removal while iterating, since the iterator walks a
        // snapshot.
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            if (entry.listenerRef.get() == null) {
                listeners.remove(entry);
            }
        }
        Iterator iterator;
        synchronized (lock) {
            if (this.notified && this.state == state) {
                return;
            }
            this.notified = true;
            this.state = state;
            // The snapshot is taken under lock, so notifying runs outside it.
            iterator = this.listeners.iterator();
        }
        while (iterator.hasNext()) {
            ListenerEntry entry = (ListenerEntry) iterator.next();
            entry.executor.execute(new NotifyTask(7, entry));
        }
    }
}
