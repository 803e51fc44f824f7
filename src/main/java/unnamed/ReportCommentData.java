package unnamed;

public final class ReportCommentData implements ReportCommentState {
    public final ReportComment reportComment;

    public ReportCommentData(ReportComment reportComment2) {
        this.reportComment = reportComment2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReportCommentData) && this.reportComment.equals(((ReportCommentData) obj).reportComment);
        }
        return true;
    }

    /**
     * The hash uses only commentId, part of what equals compares, so commentId must stay within
     * ReportComment's equality.
     */
    @Override
    public final int hashCode() {
        return this.reportComment.commentId.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(reportComment=" + this.reportComment + ')';
    }
}
