/*
 * Serializable comparator that forwards compare, hashCode and toString to a wrapped
 * ElementComparator.
 */
package unnamed;

import java.io.Serializable;

public final class ComparatorWrapper extends ComparatorBase implements Serializable {

    public final ElementComparator comparator;

    public ComparatorWrapper(ElementComparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ComparatorWrapper) {
            ComparatorWrapper comparatorWrapper = (ComparatorWrapper) object;
            // Uses reference comparison, not equals, so two wrappers are equal only when they hold
            // the very same comparator instance.
            return this.comparator == comparatorWrapper.comparator;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
