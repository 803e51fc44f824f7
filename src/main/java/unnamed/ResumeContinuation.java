/*
 * Continuation for a suspended FormatterResult.execute call; it saves a long between suspensions
 * and, when resumed, re-enters execute with 0L for both longs and itself.
 */
package unnamed;

public final class ResumeContinuation extends jv0 {
    public long savedValue;
    public Object result;
    public int label;
    public final FormatterResult owner;

    public ResumeContinuation(FormatterResult owner, jv0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, 0L, this);
    }
}
