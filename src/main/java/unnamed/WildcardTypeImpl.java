/*
 * Implements reflection's WildcardType for a wildcard with exactly one upper bound and at most one
 * lower bound; when a lower bound is given, the stored upper bound becomes Object. equals goes
 * through ItemTouchCallback.typesEqual, so it compares by bounds against any WildcardType
 * implementation.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public final boolean equals(Object other) {
        return (other instanceof WildcardType) && ItemTouchCallback.typesEqual(this, (WildcardType) other);
    }

    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        return ItemTouchCallback.EMPTY_TYPE_ARRAY;
    }

    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    public final int hashCode() {
        Type type = this.lowerBound;
        // With no lower bound the left side is 1; e.g. a bare "?" hashes as 1 ^
        // (Object.class.hashCode() + 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + ItemTouchCallback.typeToString(type);
        }
        Type type2 = this.upperBound;
        // An Object upper bound with no lower bound prints as a bare "?".
        if (type2 == Object.class) {
            return "?";
        }
        return "? extends " + ItemTouchCallback.typeToString(type2);
    }

    /**
     * Construction stops when there are two or more lower bounds, when the upper bounds are not
     * exactly one, or when a lower bound comes with an upper bound other than Object; the chosen
     * bound is null-checked and passed to checkType.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        Type type;
        if (lowerBounds.length > 1) {
            IllegalArgumentChecks.fail();
            throw null;
        }
        if (upperBounds.length != 1) {
            IllegalArgumentChecks.fail();
            throw null;
        }
        if (lowerBounds.length == 1) {
            lowerBounds[0].getClass();
            ItemTouchCallback.checkType(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                IllegalArgumentChecks.fail();
                throw null;
            }
            type = lowerBounds[0];
        } else {
            upperBounds[0].getClass();
            ItemTouchCallback.checkType(upperBounds[0]);
            type = null;
        }
        this.lowerBound = type;
        this.upperBound = type == null ? upperBounds[0] : Object.class;
    }
}
