/*
 * Wraps a TaskWorker as a Runnable whose run() performs the work, and delivers results on the main
 * thread. The main-thread Handler is created lazily under a class lock and is shared by all
 * instances.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadPoster2 implements Runnable {
    public final AtomicBoolean cancelled;
    public final TaskWorker task;
    public final TaskFuture scheduler;
    public final AtomicBoolean started;
    public static Handler mainHandler;
    public volatile int state;

    public MainThreadPoster2(TaskWorker task) {
        this.task = task;
        this.state = 1;
        this.started = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        TaskCallable callable = new TaskCallable(1, this);
        this.scheduler = new TaskFuture(this, callable);
    }

    public final void postResult(Object obj) {
        Handler handler;
        synchronized (MainThreadPoster2.class) {
            if (MainThreadPoster2.mainHandler == null) {
                MainThreadPoster2.mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = MainThreadPoster2.mainHandler;
        }
        // Each result is posted as its own PostedRunnable; the Handler runs posted tasks in the
        // order they were posted.
        handler.post(new PostedRunnable(14, this, obj, false));
    }

    @Override
    public final void run() {
        this.task.doWork();
    }
}
