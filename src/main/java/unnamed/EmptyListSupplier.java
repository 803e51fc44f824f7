/*
 * Single-instance supplier and function that returns a fresh empty ArrayList on every call; apply
 * ignores its argument.
 */
package unnamed;

import java.util.ArrayList;

public enum EmptyListSupplier implements ValueSupplier, ValueFunction {
    INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return new ArrayList();
    }

    @Override
    public final Object get() {
        return new ArrayList();
    }
}
