/*
 * Every ConstantKey equals every other one, and all hash to Integer.hashCode(1), which is 1.
 */
package unnamed;

public final class ConstantKey {
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConstantKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
