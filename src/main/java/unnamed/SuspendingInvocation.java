package unnamed;

/**
 * Continuation that stores the resumed result and re-enters the owner's suspending call.
 *
 * @property result The value the continuation was resumed with.
 * @property pendingCall Call state kept across suspension.
 */
public final class SuspendingInvocation extends ContinuationImpl2 {
    public final FrameClock owner;
    public Object result;
    public int labelState;
    public PendingAction pendingCall;
    public SuspendingInvocation(FrameClock frameClock, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = frameClock;
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelState = labelState | Integer.MIN_VALUE;
        return owner.awaitFrame(null, this);
    }
}
