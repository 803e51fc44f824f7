/*
 * Paging load state for a failed load, carrying its error. It passes false to the parent
 * constructor as the end-of-pagination flag.
 */
package unnamed;

public final class LoadStateError extends PagingLoadState {
    public final Throwable error;

    public LoadStateError(Throwable error) {
        super(false);
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LoadStateError) {
            LoadStateError other = (LoadStateError) o;
            boolean reached = other.endOfPaginationReached;
            // Two instances are equal only when the flags match and the errors are equal.
            // Throwable does not override equals, so for plain exceptions this means the same
            // error object.
            if (this.endOfPaginationReached == reached && error.equals(other.error)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums the flag's hash (1237 for false) and the error's hash.
        int hashCode = Boolean.hashCode(endOfPaginationReached);
        return error.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Error(endOfPaginationReached=" + endOfPaginationReached + ", error=" + error + ")";
    }
}
