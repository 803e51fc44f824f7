/*
 * Immutable holder that groups a primary data source with a remote and a local state; none of them
 * is checked for null.
 */
package unnamed;

public final class DataBundle {
    public final PrimarySource dataSource;
    public final RemoteState remote;
    public final LocalState local;

    public DataBundle(PrimarySource dataSource, RemoteState remoteState, LocalState localState) {
        this.dataSource = dataSource;
        this.remote = remoteState;
        this.local = localState;
    }
}
