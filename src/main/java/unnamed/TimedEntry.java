/*
 * Immutable pair of a long timestamp and an EntryPayload, both set once in the constructor.
 */
package unnamed;

public final class TimedEntry {
    public final long timestamp;
    public final EntryPayload payload;

    public TimedEntry(long timestamp, EntryPayload payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
