/*
 * A serializable Guava Supplier whose get returns the object given at construction, compared and
 * hashed by that object's value.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Supplier, Serializable {
    public final Object instance;

    public ConstantSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConstantSupplier) {
            // Objects.equal treats two null instances as equal, so two suppliers of null compare
            // equal.
            return com.google.common.base.Objects.equal(this.instance, ((ConstantSupplier) other).instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + instance.hashCode(), or 31 for null, which stays
        // consistent with equals.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}
