/*
 * Wraps one boolean as an nd7 value that can be turned into a string, a number or a Boolean. It
 * answers only a toString method call and rejects every other method name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements nd7 {
    public final boolean value;

    public BooleanValue(Boolean bool) {
        // A null Boolean becomes false.
        this.value = bool != null ? bool.booleanValue() : false;
    }

    @Override
    public final Iterator iterator() {
        // Returns null rather than an iterator, so callers cannot iterate a boolean value.
        return null;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BooleanValue) && this.value == ((BooleanValue) obj).value;
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final nd7 callMethod(String str, xo6 context, ArrayList args) {
        // Only the name toString is handled; for example, calling foo on a true value throws
        // "true.foo is not a function.".
        boolean isToString = "toString".equals(str);
        boolean z = this.value;
        if (isToString) {
            return new rd7(Boolean.toString(z));
        }
        throw new IllegalArgumentException(Boolean.toString(z) + "." + str + " is not a function.");
    }

    @Override
    public final Double toNumber() {
        // true maps to 1.0 and false to 0.0.
        return Double.valueOf(true != this.value ? 0.0d : 1.0d);
    }

    @Override
    public final nd7 copy() {
        // The copy holds the same value, and since equality is by value the copy equals the
        // original.
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    public final String toString() {
        return String.valueOf(this.value);
    }
}
