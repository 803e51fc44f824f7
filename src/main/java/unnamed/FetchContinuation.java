/*
 * Continuation object for Dispatcher.dispatch. On resumption it records the result, sets the sign
 * bit of label, and calls dispatch with its owner, a null second argument and itself.
 */
package unnamed;

public final class FetchContinuation extends ContinuationImpl2 {
    public final Dispatcher owner;
    public int label;
    public Object result;
    public EffectHandler repository;

    public FetchContinuation(Dispatcher dispatcher, ContinuationImpl2 cContinuation) {
        super(cContinuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return Dispatcher.dispatch(owner, null, this);
    }
}
