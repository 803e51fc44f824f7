/*
 * Value type wrapping a non-null name; two Encodings are equal exactly when their names are equal,
 * and the hash comes from the name too.
 */
package unnamed;

public final class Encoding {
    public final String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }

    /**
     * Rejects null with a NullPointerException, so equals and hashCode can always dereference
     * name.
     */
    public Encoding(String str) {
        if (str != null) {
            this.name = str;
        } else {
            throw new NullPointerException("name is null");
        }
    }

}
