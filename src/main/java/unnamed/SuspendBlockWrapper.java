/*
 * Wraps a plain Function0 as a one-argument suspend lambda. invoke creates a fresh copy bound to
 * the given continuation and starts it with Unit. invokeSuspend rethrows a failed result, then
 * calls the block and returns its value.
 */
package unnamed;

public final class SuspendBlockWrapper extends LambdaBase implements Function1 {

    public final Function0 block;

    public SuspendBlockWrapper(Function0 function0, Continuation continuation) {
        super(1, continuation);
        this.block = function0;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SuspendBlockWrapper(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SuspendBlockWrapper) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.block.invoke();
    }
}
