/*
 * Holds the resume state for a suspended Emitter.emit call. invokeSuspend stores the result, sets
 * the label's sign bit, then calls emit again with this object.
 */
package unnamed;

public final class EmitContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final Emitter owner;

    public EmitContinuation2(Emitter continuation, CallerContinuation $completion) {
        super($completion);
        this.owner = continuation;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit((Object)null, this);
    }
}
