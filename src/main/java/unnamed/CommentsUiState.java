/*
 * Immutable snapshot of a comments screen. It holds loading, refreshing, load-more and submit
 * flags, the comment list, an optional error, the pagination state, the sort order and an optional
 * reply target. Screens move to a new state through copy, which replaces only the fields whose
 * mask bit is clear. equals, hashCode and toString cover all ten fields in declaration order.
 */
package unnamed;

import ir.fentatra.cartech.data.remote.models.comments.CommentSortUi;

import java.util.List;

public final class CommentsUiState {
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isLoadingMore;
    public final boolean isSubmitting;

    public final List comments;

    public final String errorMessage;

    public final boolean hasNextPage;
    public final String nextCursor;

    public final CommentSortUi sort;

    public final TextPair replyTarget;


    public CommentsUiState(boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean isSubmitting, List comments, String errorMessage, boolean hasNextPage, String nextCursor, CommentSortUi commentSortUi, TextPair textPair) {
        // sort must be non-null; getClass throws a NullPointerException on null before any field
        // is set.
        commentSortUi.getClass();
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.isSubmitting = isSubmitting;
        this.comments = comments;
        this.errorMessage = errorMessage;
        this.hasNextPage = hasNextPage;
        this.nextCursor = nextCursor;
        this.sort = commentSortUi;
        this.replyTarget = textPair;
    }

    /**
     * Starting state: every flag false, an empty list, and no error, cursor or reply target. Bit
     * 256 of i picks the sort: i = 256 forces NEWEST, while i = 0 uses commentSortUi as given.
     */
    public CommentsUiState(CommentSortUi commentSortUi, int i) {
        this(false, false, false, false, EmptyList.INSTANCE, null, false, null, (i & 256) != 0 ? CommentSortUi.NEWEST : commentSortUi, null);
    }

    /**
     * mask bits in field order: 1 isLoading, 2 isRefreshing, 4 isLoadingMore, 8 isSubmitting, 16
     * comments, 32 errorMessage, 64 hasNextPage, 128 nextCursor, 256 sort, 512 replyTarget. A set
     * bit keeps state's value and a clear bit takes the argument. For example, mask 1022 changes
     * only isLoading.
     */
    public static CommentsUiState copy(CommentsUiState state, boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean isSubmitting, List comments, String errorMessage, boolean hasNextPage, String nextCursor, CommentSortUi sort, TextPair replyTarget, int mask) {
        boolean loading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean refreshing = (mask & 2) != 0 ? state.isRefreshing : isRefreshing;
        boolean loadingMore = (mask & 4) != 0 ? state.isLoadingMore : isLoadingMore;
        boolean submitting = (mask & 8) != 0 ? state.isSubmitting : isSubmitting;
        List list = (mask & 16) != 0 ? state.comments : comments;
        String error = (mask & 32) != 0 ? state.errorMessage : errorMessage;
        boolean nextPage = (mask & 64) != 0 ? state.hasNextPage : hasNextPage;
        String cursor = (mask & 128) != 0 ? state.nextCursor : nextCursor;
        CommentSortUi commentSortUi = (mask & 256) != 0 ? state.sort : sort;
        TextPair textPair = (mask & 512) != 0 ? state.replyTarget : replyTarget;
        // The null checks come after the values are chosen: state, the chosen list and the chosen
        // sort must be non-null, while the error, cursor and reply target may be null.
        state.getClass();
        list.getClass();
        commentSortUi.getClass();
        return new CommentsUiState(loading, refreshing, loadingMore, submitting, list, error, nextPage, cursor, commentSortUi, textPair);
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof CommentsUiState)) {
            return false;
        } else {
            CommentsUiState other = (CommentsUiState) o;
            if(this.isLoading != other.isLoading) {
                return false;
            } else if(this.isRefreshing != other.isRefreshing) {
                return false;
            } else if(this.isLoadingMore != other.isLoadingMore) {
                return false;
            } else if(this.isSubmitting != other.isSubmitting) {
                return false;
            } else if(!Intrinsics.areEqual(this.comments, other.comments)) {
                return false;
            } else if(!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
                return false;
            } else if(this.hasNextPage != other.hasNextPage) {
                return false;
            } else if(!Intrinsics.areEqual(this.nextCursor, other.nextCursor)) {
                return false;
            } else if(this.sort != other.sort) {
                return false;
            } else {
                return Intrinsics.areEqual(this.replyTarget, other.replyTarget);
            }
        }
    }

    @Override
    public int hashCode() {
        // The four flags are combined first, then the comment list, in the same order as equals.
        int flags = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.isLoading) * 0x1F, this.isRefreshing, 0x1F), this.isLoadingMore, 0x1F), this.isSubmitting, 0x1F);
        int withComments = BuilderUtil.hashList(this.comments, flags, 0x1F);
        int withNextPage = HashCombiner.combine((withComments + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 0x1F, this.hasNextPage, 0x1F);
        // A null cursor, like a null error or reply target, contributes 0.
        int withCursor = (withNextPage + (this.nextCursor == null ? 0 : this.nextCursor.hashCode())) * 0x1F;
        int withSort = (this.sort.hashCode() + withCursor) * 0x1F;
        return withSort + (this.replyTarget != null ? this.replyTarget.hashCode() : 0);
    }

    @Override
    public String toString() {
        String x = "CommentsUiState(isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", isLoadingMore=" + this.isLoadingMore + ", isSubmitting=" + this.isSubmitting + ", comments=" + this.comments + ", errorMessage=" + this.errorMessage + ", hasNextPage=" + this.hasNextPage + ", nextCursor=" + this.nextCursor + ", sort=" + this.sort + ", replyTarget=" + this.replyTarget + ')';
        return x;
    }
}
