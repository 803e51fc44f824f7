/*
 * Immutable wrapper around a single String value set at construction.
 */
package unnamed;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
