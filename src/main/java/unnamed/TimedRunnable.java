/*
 * Runnable base that carries a time in milliseconds and a repeatable flag, both of which can
 * change after construction.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long timeMillis;
    public boolean repeatable;

    public TimedRunnable(boolean z, long j) {
        this.timeMillis = j;
        this.repeatable = z;
    }
}
