/*
 * Continuation for a suspending call in ResourceFlowCollector. Each resume stores the result, sets
 * the top bit of label, and calls handleResult again with this continuation.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationImpl2 {
    public final ResourceFlowCollector host;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.host.handleResult(null, this);
    }

    public SuspendingCallContinuation(ResourceFlowCollector flowCollector, CoroutineContinuation continuation) {
        super(continuation);
        this.host = flowCollector;
    }
}
