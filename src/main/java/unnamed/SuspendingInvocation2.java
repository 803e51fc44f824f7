/*
 * Continuation frame for a suspending CarRepository.postRequest call: on resumption it stores the
 * result, marks the label and calls postRequest again with itself.
 */
package unnamed;

public final class SuspendingInvocation2 extends ContinuationImpl2 {
    public final CarRepository owner;
    public Object result;
    public int label;

    public SuspendingInvocation2(CarRepository carRepository, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = carRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets postRequest see that this frame is being resumed
        // rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.postRequest(null, null, null, this);
        // The suspended marker is passed through unchanged, and any other outcome is wrapped in
        // kc5.
        return outcome == rw0.COROUTINE_SUSPENDED ? outcome : new kc5(outcome);
    }
}
