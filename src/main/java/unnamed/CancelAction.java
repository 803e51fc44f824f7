/*
 * Cancellable that undoes one of two kinds of registration, chosen by kind. Kind 0 removes a
 * posted Task from the host's handler. Any other kind detaches a listener from the shared per-path
 * Watcher registry, and stops and unmaps that watcher once its last listener is gone.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CancelAction implements Cancellable {

    public final int kind;
    public final Object target;
    public final Object callback;

    public CancelAction(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        switch (kind) {
            case 0: {
                TaskHost host = (TaskHost) target;
                Task task = (Task) callback;
                host.handler.removeCallbacks(task);
                break;
            }
            default: {
                String path = (String) target;
                Listener listener = (Listener) callback;
                // Lookup, removal and stopping run as one step under Watcher.LOCK; a path with no
                // registered watcher is a no-op.
                synchronized (Watcher.LOCK) {
                    LinkedHashMap watchers = Watcher.WATCHERS;
                    Watcher watcher = (Watcher) watchers.get(path);
                    if (watcher != null) {
                        watcher.listeners.remove(listener);
                        if (watcher.listeners.isEmpty()) {
                            watchers.remove(path);
                            watcher.stopWatching();
                        }
                    }
                    break;
                }
            }
        }
    }
}
