package unnamed

import ir.fentatra.cartech.data.remote.models.comments.CommentItem
import ir.fentatra.cartech.data.remote.models.comments.CommentSortUi

/**
 * comments area: the comments screen's state (written as the Kotlin data class the view model
 * builds with named arguments; the first commit's Java copy stays out of the build).
 */
data class CommentsUiState(
    @JvmField val comments: List<CommentItem> = emptyList(),
    @JvmField val isLoading: Boolean = true,
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val isLoadingMore: Boolean = false,
    @JvmField val isSubmitting: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val hasNextPage: Boolean = false,
    @JvmField val nextCursor: String? = null,
    @JvmField val sort: CommentSortUi = CommentSortUi.NEWEST,
    @JvmField val replyTarget: TextPair? = null,
)

/** The comment being answered: its id and the name shown in "در پاسخ به ...". */
data class TextPair(@JvmField val first: String, @JvmField val displayName: String)

/** The comments screen's one-shot events (one vocabulary for the view model and its callers). */
sealed class CommentsEvent {
    data class ShowError(val message: String) : CommentsEvent()
    data class UpdateSendingState(val sending: Boolean) : CommentsEvent()
    data class CommentSubmitted(val replyToId: String?) : CommentsEvent()
    data class ShowMessage(val message: String) : CommentsEvent()
}
