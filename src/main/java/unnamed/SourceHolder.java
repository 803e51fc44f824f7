/*
 * Holds a DataSource for the SourceOwner interface.
 */
package unnamed;

public final class SourceHolder implements SourceOwner {
    public final DataSource source;

    public SourceHolder(DataSource source) {
        this.source = source;
    }
}
