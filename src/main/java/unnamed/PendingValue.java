/*
 * Mutable holder pairing a fixed source with changeable integer flags and a value.
 */
package unnamed;

public final class PendingValue {

    public final PendingSource source;
    public int flags;
    public Object value;

    public PendingValue(PendingSource source, int i, Object obj) {
        this.source = source;
        this.flags = i;
        this.value = obj;
    }
}
