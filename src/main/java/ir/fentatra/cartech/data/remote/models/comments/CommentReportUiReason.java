/*
 * Report reasons offered for a comment, each pairing the remote ReportReason constant of the same
 * name with a fixed display title; getGqlReason and getTitle hand these out.
 */
package ir.fentatra.cartech.data.remote.models.comments;

import kotlin.enums.EnumEntries;
import unnamed.ReportReason;
import kotlin.enums.EnumEntriesKt;

public enum CommentReportUiReason {

    SPAM(ReportReason.SPAM, "\u0627\u0633\u067e\u0645"),
    INAPPROPRIATE(ReportReason.INAPPROPRIATE, "\u0645\u062d\u062a\u0648\u0627\u06cc \u0646\u0627\u0645\u0646\u0627\u0633\u0628"),
    OFFENSIVE(ReportReason.OFFENSIVE, "\u062a\u0648\u0647\u06cc\u0646\u200c\u0622\u0645\u06cc\u0632"),
    OTHER(ReportReason.OTHER, "\u0633\u0627\u06cc\u0631");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final ReportReason gqlReason;

    /**
     * Fixed text shown to the user for this reason; the value that identifies the reason remotely
     * is gqlReason, not this title.
     */
    private final String title;

    CommentReportUiReason(ReportReason gqlReason, String title) {
        this.gqlReason = gqlReason;
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final ReportReason getGqlReason() {
        return this.gqlReason;
    }

    public final String getTitle() {
        return this.title;
    }
}
