/*
 * Holds a key together with a small mutable list of items and two flags. Equality and hash code
 * use only the key, so two holders with the same key are interchangeable in hash-based collections
 * even when their items or flags differ.
 */
package unnamed;

public final class ValueHolder7 {

    public final Object key;
    public SmallList items;
    public boolean changed;
    public boolean active;

    public ValueHolder7(Object key) {
        this.key = key;
        items = new SmallList(2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both objects must be of exactly this class, so a subclass instance never equals one of
        // these.
        if (!(obj == null || ValueHolder7.class != obj.getClass())) {
            ValueHolder7 other = (ValueHolder7) obj;
            // key must be non-null, because equals and hashCode both call methods on it.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
