/*
 * Continuation frame for CollectScope.execute. The L$ fields hold locals kept across suspension
 * points. invokeSuspend stores the result, sets the top bit of label and re-enters execute with
 * this frame.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl2 {
    public FlowRecord L$0;
    public FlowHandle L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public QueueEntry L$9;
    public Object result;
    public int label;
    public final CollectScope this$0;

    public SuspendContinuation3(CollectScope collectScope, ContinuationHandle continuation) {
        super(continuation);
        this.this$0 = collectScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CollectScope.execute(this.this$0, null, null, this);
    }
}
