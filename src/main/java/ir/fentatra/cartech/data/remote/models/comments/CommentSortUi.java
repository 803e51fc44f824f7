/*
 * Sort choices for a comment list, each pairing the remote SortOrder constant of the same name
 * with a fixed display title; getEntries keeps the declaration order POPULAR, NEWEST, OLDEST,
 * MOST_DISCUSSED.
 */
package ir.fentatra.cartech.data.remote.models.comments;

import kotlin.enums.EnumEntries;
import unnamed.SortOrder;
import kotlin.enums.EnumEntriesKt;

public enum CommentSortUi {

    POPULAR(SortOrder.POPULAR, "\u0645\u062d\u0628\u0648\u0628\u200c\u062a\u0631\u06cc\u0646"),
    NEWEST(SortOrder.NEWEST, "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646"),
    OLDEST(SortOrder.OLDEST, "\u0642\u062f\u06cc\u0645\u06cc\u200c\u062a\u0631\u06cc\u0646"),
    MOST_DISCUSSED(SortOrder.MOST_DISCUSSED, "\u067e\u0631\u0628\u062d\u062b\u200c\u062a\u0631\u06cc\u0646");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final SortOrder gqlType;

    /**
     * Display text only; the remote sort value is the separate gqlType, so changing a title does
     * not change the sort that is requested.
     */
    private final String title;

    CommentSortUi(SortOrder gqlType, String title) {
        this.gqlType = gqlType;
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final SortOrder getGqlType() {
        return this.gqlType;
    }

    public final String getTitle() {
        return this.title;
    }
}
