/*
 * Main-thread executor shared as one instance. getInstance creates it on first use with
 * double-checked locking. postToMain lazily builds an async Handler on the main looper and posts
 * runnables to it.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadPoster extends BaseTaskExecutor {
    public static volatile MainThreadPoster instance;
    public static final ArchExecutor sharedExecutor = new ArchExecutor(0);
    public final HandlerTaskExecutor mainHandlerHolder;

    public MainThreadPoster() {
        super(0);
        this.mainHandlerHolder = new HandlerTaskExecutor();
    }

    public static MainThreadPoster getInstance() {
        // instance is volatile, so a thread that sees it non-null also sees it fully built, and
        // later calls skip the lock.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        HandlerTaskExecutor executor = this.mainHandlerHolder;
        // The handler is created once under the holder's lock, with a second check inside, so two
        // threads racing here do not build two handlers.
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = HandlerTaskExecutor.createAsync(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(runnable);
    }
}
