/*
 * A singleton coroutine context with no elements: folding yields the initial value, lookups find
 * nothing, removing a key changes nothing, and adding a context returns that context.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContextBase, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        key.getClass();
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContextBase minusKey(ContextKey key) {
        key.getClass();
        return this;
    }

    /**
     * Since this context is empty, the sum is simply the other context.
     */
    @Override
    public final CoroutineContextBase plus(CoroutineContextBase context) {
        context.getClass();
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
