/*
 * Delivers one value to a ResultObserver, either when run directly or through fusion, where the
 * consumer pulls it with poll. The AtomicInteger state lets the value go out at most once. run and
 * poll each move the state to 3 after handing it over, and cancel or clear move it to 3
 * beforehand, which stops delivery.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// State: 0 = ready, 1 = fused, 2 = emitting, 3 = done.
public final class SingleItemSubscription extends AtomicInteger implements FusionSubscription, Runnable {
    public final ResultObserver source;
    public final Object value;

    public SingleItemSubscription(ResultObserver source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public void cancel() {
        // Cancelling during onNext changes the state from 2 to 3, which makes run skip onComplete.
        this.set(3);
    }

    @Override
    public int requestFusion(int mode) {
        // Accepts only synchronous fusion. The value then waits for a single poll.
        if ((mode & 1) != 0) {
            this.lazySet(1);
            return 1;
        }
        return 0;
    }

    @Override
    public void clear() {
        this.lazySet(3);
    }

    @Override
    public boolean isEmpty() {
        // Only the fused state holds a value ready to poll; every other state reads as empty.
        int state = this.get();
        boolean empty;
        if (state != 1) {
            empty = true;
        } else {
            empty = false;
        }

        return empty;
    }

    @Override
    public boolean offer(Object item) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        if (this.get() == 1) {
            this.lazySet(3);
            return this.value;
        } else {
            return null;
        }
    }

    @Override
    public void run() {
        // The compareAndSet lets only one caller of run move the state from 0 to 2 and emit. A
        // fused or cancelled subscription is never emitted from here.
        if (this.get() == 0 && this.compareAndSet(0, 2)) {
            Object item = this.value;
            ResultObserver observer = this.source;
            observer.onNext(item);
            // The state is checked again because onNext may have cancelled. Only if it is still 2
            // does run finish with onComplete.
            if (this.get() == 2) {
                this.lazySet(3);
                observer.onComplete();
            }

        }
    }
}
