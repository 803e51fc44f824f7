/*
 * Provides one shared coroutine dispatcher whose work runs on a CoroutineScheduler built once, in
 * the static initializer, from SchedulerConfig's pool sizes, keep-alive time and name. Normal
 * dispatch and yield both enqueue on that scheduler with different int flags, and the scheduler is
 * also exposed as the Executor. The dispatcher cannot be closed.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DefaultDispatcher extends CoroutineDispatcher2 {

    public static final DefaultDispatcher INSTANCE;
    public CoroutineScheduler scheduler;

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long idleWorkerKeepAliveNs = SchedulerConfig.idleWorkerKeepAliveNs;
        String schedulerName = SchedulerConfig.schedulerName;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        defaultDispatcher.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        INSTANCE = defaultDispatcher;
    }


    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        // Normal dispatch and yield differ only in the int flag passed to enqueue: 6 here, 2 for
        // yield.
        CoroutineScheduler.enqueue(scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(ExecutionContext executionContext, Runnable runnable) {
        CoroutineScheduler.enqueue(scheduler, runnable, 2);
    }

    @Override
    public final Dispatcher limitedParallelism(int parallelism) {
        ByteArrayConverter.checkParallelism(parallelism);
        // Example: with a core pool size of 8, a request for 8 or more returns this dispatcher,
        // while a request for 4 goes to the superclass.
        if (parallelism >= SchedulerConfig.corePoolSize) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final Executor getExecutor() {
        return scheduler;
    }

    @Override
    public final void close() {
        // Closing always throws, so the shared instance stays usable for every caller.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

}
