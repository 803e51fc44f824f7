/*
 * Continuation used by BatchRunner.run: its fields keep run's locals across suspension. On resume
 * it stores the result, sets the sign bit of flags, and calls run again with itself.
 */
package unnamed;

public final class CoroutineResumer extends ContinuationImpl2 {
    public Object owner;
    public BatchEntry currentItem;
    public int count;
    public int index;
    public Object result;
    public int flags;
    public final BatchRunner outer;

    public CoroutineResumer(BatchRunner owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return BatchRunner.run(this.outer, null, null, this);
    }
}
