/*
 * Passes each emitted value and its continuation to the delegate, then returns the suspension
 * marker unchanged so the caller suspends, or Unit once the delegate has finished.
 */
package unnamed;

public final class EmitCollector implements FlowCollector2 {
    public final SuspendCollector delegate;

    public EmitCollector(SuspendFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.delegate.emitValue(continuation, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
