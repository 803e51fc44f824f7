package ir.fentatra.cartech.data.remote.models.comments;

import unnamed.EntryList;
import unnamed.StreamCloser;

/**
 * No reaction is represented by null, not by a constant.
 */
public enum CommentReactionType {
    LIKE,
    DISLIKE;

    private static final EntryList $ENTRIES = StreamCloser.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
