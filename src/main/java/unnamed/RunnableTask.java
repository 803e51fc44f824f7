/*
 * Adapts a plain Runnable into a TimedRunnable: the time and flag go to the superclass, run()
 * delegates, and toString describes the task.
 */
package unnamed;

public final class RunnableTask extends TimedRunnable {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long j, boolean z) {
        // The superclass takes the flag first and the time second, the reverse of this
        // constructor's order.
        super(z, j);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable2 = this.runnable;
        sb.append(runnable2.getClass().getSimpleName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(runnable2)));
        sb.append(", ");
        sb.append(this.timeMillis);
        sb.append(", ");
        // Example output: "Task[Worker@1b6d3586, 500, Blocking]" when repeatable is true.
        return sb.append(this.repeatable ? "Blocking" : "Non-blocking").append(']').toString();
    }
}
