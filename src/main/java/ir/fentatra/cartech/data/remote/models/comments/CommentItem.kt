/*
 * Holds one comment's text, counts, reaction and status, with its replies nested as further items
 * of the same type.
 */
package ir.fentatra.cartech.data.remote.models.comments

/**
 * The reply paging fields default to empty, collapsed, not loading, no cursor and no next page, so
 * an item built without them has no loaded replies.
 */
data class CommentItem(
    val id: String,
    val content: String,
    val editedContent: String?,
    val displayName: String?,
    val userFullName: String?,
    val likesCount: Int,
    val dislikesCount: Int,
    val userReaction: CommentReactionType?,
    val createdAt: String,
    val status: CommentPublishStatus,
    val hasReplies: Boolean,
    val repliesCount: Int,
    val replies: List<CommentItem> = emptyList(),
    val repliesExpanded: Boolean = false,
    val isLoadingReplies: Boolean = false,
    val repliesCursor: String? = null,
    val repliesHasNextPage: Boolean = false,
)
