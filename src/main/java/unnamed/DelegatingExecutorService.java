/*
 * Forwards each ExecutorService call, and toString, unchanged to the wrapped ThreadPoolExecutor,
 * so the queue, the workers and the shutdown status all live in that pool. The only logic of its
 * own is close, which makes the class usable in try-with-resources. close starts an orderly
 * shutdown and then blocks until the pool has terminated. If the waiting thread is interrupted,
 * close forces the pool down but still waits for it to finish.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
    public static volatile int threadCount;
    /**
     * Every forwarded call goes to this pool. Because the field is public, other code can also
     * submit to it or shut it down directly, bypassing this wrapper.
     */
    public final ThreadPoolExecutor executor;

    public DelegatingExecutorService(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        // Returning early for a pool that has already terminated avoids calling shutdown a second
        // time.
        boolean isTerminated = this.executor.isTerminated();
        if (isTerminated) {
            return;
        }
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // shutdown lets queued and running tasks finish, and awaitTermination below returns true
        // only once they have.
        threadPoolExecutor.shutdown();
        // Waits until terminated; on the first interrupt forces shutdown and restores the flag at the end.
        boolean interrupted = false;
        while (!isTerminated) {
            try {
                // Waits in one-day slices. A false return just loops again, so close blocks until
                // the pool ends, however long its tasks run.
                isTerminated = threadPoolExecutor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    // Only the first interrupt triggers shutdownNow, which interrupts the workers
                    // and drops queued tasks. Later interrupts are swallowed and the loop keeps
                    // waiting.
                    threadPoolExecutor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // The catch consumed the interrupt status, so it is set again here for the caller to
            // see.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.executor.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        // Blocks until one task completes without throwing and returns its result; the pool
        // cancels the remaining tasks.
        return this.executor.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.executor.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.executor.submit(runnable);
    }

    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.invokeAll(collection, timeout, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return this.executor.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public final Future submit(Callable callable) {
        return this.executor.submit(callable);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return this.executor.submit(runnable, result);
    }
}
