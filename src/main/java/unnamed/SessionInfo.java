/*
 * Immutable value describing one session event: two session ids, an index, the event time in
 * microseconds, a data collection status, and installation and authentication identifiers.
 * Equality, hashing and the text form all cover the same seven fields.
 */
package unnamed;

public final class SessionInfo {
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise every one of the seven fields must match.
        // The two session ids and the token are compared through Equality.areEqual, and the status
        // and installation id through equals.
        if (this != obj) {
            if (obj instanceof SessionInfo) {
                SessionInfo info = (SessionInfo) obj;
                return Equality.areEqual(sessionId, info.sessionId) 
                    && Equality.areEqual(firstSessionId, info.firstSessionId) 
                    && sessionIndex == info.sessionIndex 
                    && eventTimestampUs == info.eventTimestampUs 
                    && dataCollectionStatus.equals(info.dataCollectionStatus) 
                    && firebaseInstallationId.equals(info.firebaseInstallationId) 
                    && Equality.areEqual(firebaseAuthenticationToken, info.firebaseAuthenticationToken);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields through the mixing helpers with factor 31, in constructor order. The
        // status hash is added to the running value before it is multiplied, and the token's hash
        // is added last with no further multiplication.
        int baseHash = FieldWriter.mixString(sessionId.hashCode() * 31, firstSessionId, 31);
        int indexHash = FieldWriter.mixInt(sessionIndex, baseHash, 31);
        int timestampHash = HashCombiner.mixLong(indexHash, 31, eventTimestampUs);
        int statusHash = dataCollectionStatus.hashCode();
        int finalHash = FieldWriter.mixString((statusHash + timestampHash) * 31, firebaseInstallationId, 31);
        return firebaseAuthenticationToken.hashCode() + finalHash;
    }

    @Override
    public final String toString() {
        // The text lists every field as name=value in constructor order, starting with sessionId.
        StringBuilder sb = new StringBuilder("SessionInfo(sessionId=");
        sb.append(sessionId);
        sb.append(", firstSessionId=");
        sb.append(firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(sessionIndex);
        sb.append(", eventTimestampUs=");
        sb.append(eventTimestampUs);
        sb.append(", dataCollectionStatus=");
        sb.append(dataCollectionStatus);
        sb.append(", firebaseInstallationId=");
        sb.append(firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        return TableInfoUtil.closeWith(sb, firebaseAuthenticationToken, ')');
    }
}
