package unnamed;

/**
 * Loading state that carries only the endOfPaginationReached flag; equality, hash and text are all
 * based on that flag.
 */
public final class LoadingState extends LoadState {
    /**
     * Shared instance with the flag set to false.
     */
    public static final LoadingState
            Companion = new LoadingState(false);

    public LoadingState(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LoadingState) && this.endOfPaginationReached == ((LoadingState) obj).endOfPaginationReached;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "Loading(endOfPaginationReached=" + this.endOfPaginationReached + ')';
    }
}
