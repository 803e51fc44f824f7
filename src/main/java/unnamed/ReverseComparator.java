/*
 * Reverses another Ordering by swapping the two arguments before calling it. reverse() hands back
 * the wrapped ordering, so reversing twice unwraps instead of stacking wrappers. Equality and
 * hashing both derive from the wrapped ordering.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends Ordering implements Serializable {
    public final Ordering original;

    public ReverseComparator(Ordering original) {
        super(0);
        this.original = original;
    }

    @Override
    public final int compare(Object left, Object right) {
        // For example, if the original orders 1 before 2, compare(1, 2) calls original.compare(2,
        // 1), which is positive, so 2 now sorts first.
        return original.compare(right, left);
    }

    @Override
    public final Ordering reverse() {
        return original;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            return obj instanceof ReverseComparator other
                    ? original.equals(other.original)
                    : false;
        }
    }

    @Override
    public final int hashCode() {
        // Negating the hash keeps a reversed ordering from hashing like its original. For example,
        // 7 becomes -7. A hash of 0 or Integer.MIN_VALUE negates to itself.
        return -this.original.hashCode();
    }

    @Override
    public final String toString() {
        return original + ".reverse()";
    }
}
