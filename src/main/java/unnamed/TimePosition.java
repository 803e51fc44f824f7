/*
 * Immutable pair of a time value and a position, with value-based equality and ZERO as the shared
 * (0, 0) instance.
 */
package unnamed;

public final class TimePosition {

    public static final TimePosition ZERO = new TimePosition(0L, 0L);
    public final long timeUs;
    public final long position;

    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = null;
        if (obj != null) {
            Class localClass = obj.getClass();
            cls = localClass;
        }
        // Requires an exact class match rather than instanceof. A null argument leaves cls null,
        // so the check fails and false is returned.
        if (TimePosition.class == cls) {
            TimePosition timePosition = (TimePosition) obj;
            return timeUs == timePosition.timeUs
                    && position == timePosition.position;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both longs are cast to int before combining. For example, timeUs 2 and position 5 give
        // 2*31+5 = 67, and values that differ only in their upper 32 bits collide.
        int i = (int) timeUs * 31;
        return i + (int) position;
    }

    @Override
    public final String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
