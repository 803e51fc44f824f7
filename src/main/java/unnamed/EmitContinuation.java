/*
 * Continuation for SwitchingFlowCollector.emit: it stores the resumed value, sets the sign bit of
 * label, and calls emit again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SwitchingFlowCollector flow;

    public EmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
