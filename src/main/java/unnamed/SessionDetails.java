/*
 * Immutable value holding a session id, a first-session id, a session index and a start timestamp.
 * There are two ways to build it. The direct constructor stores the values as given. The other
 * constructor first checks a bit mask of which fields deserialization saw, and fails unless all
 * four were present. equals, hashCode and toString each cover all four fields.
 */
package unnamed;

public final class SessionDetails {

    public static final SerializerCompanion Companion = new SerializerCompanion();

    public final String firstSessionId;

    public final String sessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    // Deserialization constructor: all four fields must be marked as present.
    public SessionDetails(int seenFields, String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        // The low four bits of the mask must all be set. For example, 7 & 15 = 7 fails, while 31 &
        // 15 = 15 passes, because bits above 15 are ignored.
        if (15 != (seenFields & 15)) {
            // Gets the seen mask, the required mask and the serializer's descriptor to report what
            // is absent. The throw null after it only marks the branch as ending.
            ScopeUtils.throwIfMissing(seenFields, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        return Checks.areEqual(this.sessionId, sessionDetails.sessionId) && Checks.areEqual(this.firstSessionId, sessionDetails.firstSessionId) && this.sessionIndex == sessionDetails.sessionIndex && this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    public final int hashCode() {
        // sessionId.hashCode() is called directly, so hashCode throws NullPointerException when
        // sessionId is null.
        return Long.hashCode(this.sessionStartTimestampUs) + HashCombiner.combineInt(this.sessionIndex, HashCombiner.combineString(this.sessionId.hashCode() * 31, this.firstSessionId, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionDetails(sessionId=");
        sb.append(this.sessionId);
        sb.append(", firstSessionId=");
        sb.append(this.firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(this.sessionIndex);
        sb.append(", sessionStartTimestampUs=");
        sb.append(this.sessionStartTimestampUs);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Direct construction, with no presence check.
     */
    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }
}
