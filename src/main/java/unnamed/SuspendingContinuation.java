/*
 * Continuation for BottomSheetBinding.dispatch: on resume it stores the result, sets the top bit
 * of labelState and calls dispatch again with two zero arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public final BottomSheetBinding delegate;
    public Object result;
    public int labelState;

    public SuspendingContinuation(BottomSheetBinding bottomSheetBinding, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.delegate = bottomSheetBinding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits as
        // they were.
        this.labelState |= Integer.MIN_VALUE;
        return this.delegate.dispatch(0L, 0L, this);
    }
}
