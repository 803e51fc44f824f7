/*
 * Wraps one fixed value with a dirty flag that callers can set and clear.
 */
package unnamed;

public final class ValueHolder {
    public boolean dirty;
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
