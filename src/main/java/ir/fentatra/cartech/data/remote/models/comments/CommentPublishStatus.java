package ir.fentatra.cartech.data.remote.models.comments;

import unnamed.EntryList;
import unnamed.StreamCloser;

/**
 * PENDING is also the fallback for any RemoteStatus the comment mapper does not recognize.
 */
public enum CommentPublishStatus {
    PENDING,
    APPROVED,
    REJECTED,
    DELETED;

    private static final EntryList $ENTRIES = StreamCloser.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
