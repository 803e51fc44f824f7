/*
 * Sets up an empty task list, an inactive flag and a lock object, and throws NullPointerException
 * when the executor is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
    public final ArrayList tasks;
    public boolean active;
    public final Object lock;

    public SerialTaskQueue(Executor executor, un0 callback) {
        executor.getClass();
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
