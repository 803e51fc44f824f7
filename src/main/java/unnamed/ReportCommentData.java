/*
 * Apollo mutation result holding the single reportComment, with equality, hashing and text all
 * based on that comment.
 */
package unnamed;

import com.apollographql.apollo.api.Mutation;

public final class ReportCommentData implements Mutation.Data {
    public final ReportComment reportComment;

    public ReportCommentData(ReportComment reportComment2) {
        this.reportComment = reportComment2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality defers to ReportComment.equals, so two results match exactly when their
            // comments do.
            return (obj instanceof ReportCommentData) && this.reportComment.equals(((ReportCommentData) obj).reportComment);
        }
        return true;
    }

    /**
     * The hash uses only the comment's id, which ReportComment's equality also compares.
     */
    @Override
    public final int hashCode() {
        return this.reportComment.id.hashCode();
    }

    @Override
    public final String toString() {
        // The text embeds the comment's own toString output.
        return "Data(reportComment=" + this.reportComment + ')';
    }
}
