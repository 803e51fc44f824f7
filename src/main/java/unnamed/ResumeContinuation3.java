/*
 * Continuation frame for a suspending ViewFinder.execute call. invokeSuspend stores the resumed
 * result, sets the sign bit of label, re-enters execute with a null first argument and this frame,
 * and returns COROUTINE_SUSPENDED.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationImpl
{
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        ViewFinder.execute(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    
    public ResumeContinuation3(final Continuation continuation) {
        super(continuation);
    }
}
