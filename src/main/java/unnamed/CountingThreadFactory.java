/*
 * Makes worker threads whose runnables are wrapped together with this factory, naming each thread
 * with the pool name and a running count.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingThreadFactory implements ThreadFactory {
    public final ThreadFactoryDelegate delegate;
    public final String name;
    public final PolicyHolder policy;
    public final boolean restricted;
    /**
     * Atomic so that concurrent newThread calls each take a distinct number, starting at 0: for
     * the name "disk", the first two threads are glide-disk-thread-0 and glide-disk-thread-1.
     */
    public final AtomicInteger threadNumber = new AtomicInteger();

    public CountingThreadFactory(ThreadFactoryDelegate threadFactoryDelegate, String str, boolean z) {
        // The policy is fixed to this holder for every instance, because no constructor argument
        // selects it.
        PolicyHolder policyHolder = PolicyHolder.fieldEncoder16;
        this.delegate = threadFactoryDelegate;
        this.name = str;
        this.policy = policyHolder;
        this.restricted = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaggedRunnable taggedRunnable = new TaggedRunnable(11, this, runnable, false);
        this.delegate.getClass();
        Thread thread = new WorkerThread(taggedRunnable);
        thread.setName("glide-" + this.name + "-thread-" + this.threadNumber.getAndIncrement());
        return thread;
    }
}
