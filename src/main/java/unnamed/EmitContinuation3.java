/*
 * Continuation for a suspended SwitchingFlowCollector.emit call; it keeps the resumed result and
 * label, then re-enters emit with itself.
 */
package unnamed;

public final class EmitContinuation3 extends jv0 {
    public Object result;
    public int label;
    public final SwitchingFlowCollector owner;

    public EmitContinuation3(SwitchingFlowCollector switchingFlowCollector, hv0 continuation) {
        super(continuation);
        this.owner = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit that this is a resumed call, not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
