/*
 * Enumerates two event types, each carrying the integer code that a() returns: 0 for unknown, 1
 * for session start.
 */
package unnamed;

public enum EventType implements oe4 {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int code;

    EventType(int i) {
        this.code = i;
    }

    @Override
    public final int a() {
        return this.code;
    }

}
