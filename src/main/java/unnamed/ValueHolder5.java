/*
 * Source that emits its one stored value to each subscriber and also returns that value
 * synchronously from get.
 */
package unnamed;

public final class ValueHolder5 extends cf4 implements yh5 {
    public final Object value;

    public ValueHolder5(Object obj) {
        this.value = obj;
    }

    @Override
    public final void subscribe(ResultObserver observer) {
        SingleItemSubscription singleItemSubscription = new SingleItemSubscription(observer, value);
        // onSubscribe is called before run, so the observer already holds its subscription when
        // run starts.
        observer.onSubscribe(singleItemSubscription);
        singleItemSubscription.run();
        return;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
