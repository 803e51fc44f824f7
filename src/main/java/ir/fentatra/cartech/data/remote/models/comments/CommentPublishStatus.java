/*
 * The four publish states a comment can be in; toCommentPublishStatus falls back to PENDING for
 * any remote status it has no case for.
 */
package ir.fentatra.cartech.data.remote.models.comments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommentPublishStatus {
    PENDING,
    APPROVED,
    REJECTED,
    DELETED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
