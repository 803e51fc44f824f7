/*
 * Creates threads with the given name, choosing the priority by a mode value rather than taking
 * the priority as a value.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final String name;

    public PriorityThreadFactory(String str, int i) {
        this.priority = i;
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = this.priority;
        String str = this.name;
        // Mode 0 gives the maximum priority, 10. Any other value leaves the thread with the
        // creating thread's priority.
        switch (i) {
            case 0:
                Thread thread = new Thread(runnable, str);
                thread.setPriority(10);
                return thread;
            default:
                return new Thread(runnable, str);
        }
    }
}
