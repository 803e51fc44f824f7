/*
 * Continuation that holds the state of a suspended SuspendingOperation.run call and, when resumed,
 * records the result and re-enters run with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl2 {
    public SuspendTarget target;
    public SuspendArgument argument;
    public float floatValue;
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public SuspendContinuation2(SuspendingOperation owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before run is called again with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
