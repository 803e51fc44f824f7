/*
 * Wraps one string, and equality and hashing use only that string; a null value makes equals and
 * hashCode throw.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;

    public final boolean equals(Object obj) {
        // A null argument fails instanceof and returns false.
        if (obj instanceof StringHeaderFactory) {
            return this.value.equals(((StringHeaderFactory) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "StringHeaderFactory{value='" + value + "'}";
    }

    public StringHeaderFactory(String value) {
        this.value = value;
    }
}
