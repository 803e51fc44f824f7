/*
 * Flow collector that fails every emit by rethrowing the throwable given at construction,
 * unwrapped, so emit never returns a value.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ThrowingFlowCollector implements FlowCollector {
    public final Throwable cause;

    public ThrowingFlowCollector(Throwable throwable) {
        this.cause = throwable;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            // Throwing and catching lets the Throwable-typed field pass through sneakyThrow, so
            // emit compiles without a throws clause.
            throw this.cause;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
