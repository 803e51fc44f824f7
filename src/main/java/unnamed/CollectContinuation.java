/*
 * Holds the resume state for FlowCollectDispatcher.collect: invokeSuspend stores the delivered
 * result, sets the sign bit of label, and re-enters collect with a null collector and this
 * continuation.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final FlowCollectDispatcher this$0;

    public CollectContinuation(FlowCollectDispatcher flowCollectDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollectDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
