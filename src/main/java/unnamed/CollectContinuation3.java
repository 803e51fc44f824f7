/*
 * Continuation state for a suspended FlowCollectDispatcher.collect call. On resumption it stores
 * the result, sets the top bit of label and re-enters collect with this object.
 */
package unnamed;

public final class CollectContinuation3 extends ContinuationImpl2 {
    public final FlowCollectDispatcher flow;
    public Object result;
    public int label;


    public CollectContinuation3(FlowCollectDispatcher flow, ContinuationHandle continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
