/*
 * In-progress state carrying the latest progress event, with equality and hashing based only on
 * that event.
 */
package unnamed;

public final class InProgressState extends SqlExecutor {
    public final ProgressEvent latestEvent;

    public InProgressState(ProgressEvent latestEvent) {
        super();
        this.latestEvent = latestEvent;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never compares equal.
        if (other == null || InProgressState.class != other.getClass()) {
            return false;
        }
        return EqualityUtils.areEqual(this.latestEvent, ((InProgressState) other).latestEvent);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the event's hash minus 31. A null latestEvent makes this throw
        // NullPointerException.
        return this.latestEvent.hashCode() - 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The direction in the text is fixed at -1 and doesn't come from any field.
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
