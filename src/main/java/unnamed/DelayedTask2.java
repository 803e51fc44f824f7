/*
 * A delayed task ordered by its nanoTime that records which queue holds it. remove and
 * tryScheduleNext lock the task before the queue. Once the task is marked removed it can never be
 * scheduled or given a queue again.
 */
package unnamed;

public abstract class DelayedTask2 implements Runnable, Comparable, TaskHandle {
    /**
     * Holds the owning queue, or the REMOVED_TASK marker once removed; index is the task's slot in
     * that queue and is -1 when the task is not queued.
     */
    private volatile Object _heap;
    public long nanoTime;
    public int index;

    public DelayedTask2(long nano) {
        this.nanoTime = nano;
        this.index = -1;
    }

    @Override
    public final void remove() {
        synchronized (this) {
            Object obj = _heap;
            Marker removed = TaskStopReasons.REMOVED_TASK;
            if (obj == removed) {
                return;
            }
            DelayedTaskQueue queue = obj instanceof DelayedTaskQueue ? (DelayedTaskQueue) obj : null;
            if (queue != null) {
                synchronized (queue) {
                    Object current = _heap;
                    if ((current instanceof TaskHeap ? (TaskHeap) current : null) != null) {
                        queue.removeAt(this.index);
                    }
                }
            }
            // The marker is set even when no queue was found, so later scheduling returns 2 and
            // setHeap fails.
            _heap = removed;
        }
    }

    /**
     * Returns 2 if the task was removed, 1 if the event loop's completed flag is 1, and otherwise
     * 0 after adding the task to the queue.
     */
    public final int tryScheduleNext(long now, DelayedTaskQueue delayed, DelayedEventLoop eventLoop) {
        synchronized (this) {
            if (_heap == TaskStopReasons.REMOVED_TASK) {
                return 2;
            }
            synchronized (delayed) {
                DelayedTask2[] tasks = delayed.tasks;
                DelayedTask2 first = tasks != null ? tasks[0] : null;
                if (DelayedEventLoop.completedFlag.get(eventLoop) == 1) {
                    return 1;
                }
                if (first == null) {
                    delayed.timeNow = now;
                } else {
                    long firstTime = first.nanoTime;
                    // Differences rather than direct comparisons keep the ordering right across
                    // long overflow. Example: with timeNow 100, now 150 and the head due at 120,
                    // now becomes 120 and timeNow becomes 120, so a task due at 110 is moved to
                    // 120.
                    if (firstTime - now < 0) {
                        now = firstTime;
                    }
                    if (now - delayed.timeNow > 0) {
                        delayed.timeNow = now;
                    }
                }
                if (this.nanoTime - delayed.timeNow < 0) {
                    this.nanoTime = delayed.timeNow;
                }
                delayed.add(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        DelayedTask2 other = (DelayedTask2) obj;
        // Equal deadlines return 0, so such tasks have no fixed order between them.
        long nano = this.nanoTime - other.nanoTime;
        if (nano > 0) {
            return 1;
        }
        if (nano < 0) {
            return -1;
        }
        return 0;
    }

    public final void setHeap(DelayedTaskQueue heap) {
        if (_heap != TaskStopReasons.REMOVED_TASK) {
            _heap = heap;
            return;
        }
        Failures.fail("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
