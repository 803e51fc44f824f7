package unnamed;

/**
 * Continuation of a suspending call; setting the sign bit of {@code label} marks a resumed call.
 */
public final class SuspendCallState extends ContinuationImpl2 {
    public int label;
    public Object result;
    public StateHolder state;
    public final SuspendingHost host;

    public SuspendCallState(SuspendingHost host, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label intact, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.host.call(this);
    }
}
