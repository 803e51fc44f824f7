/*
 * Resumption frame for a flow collection: it stores the value it was resumed with and re-enters
 * collect, passing itself as the continuation.
 */
package unnamed;

public final class CollectContinuation2 extends ContinuationImpl2 {

    public Object result;
    public int label;
    public final FlowCollectDispatcher flow;

    public CollectContinuation2(FlowCollectDispatcher flowCollectDispatcher, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set before collect runs again; the lower bits keep their
        // previous value.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
