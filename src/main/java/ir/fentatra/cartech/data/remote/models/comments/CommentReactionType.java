/*
 * A user's reaction to a comment; having no reaction is represented by null rather than by a third
 * constant.
 */
package ir.fentatra.cartech.data.remote.models.comments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommentReactionType {
    LIKE,
    DISLIKE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
