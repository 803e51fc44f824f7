/*
 * Carries one page of comments, with the cursor and flag for asking for the next page.
 */
package ir.fentatra.cartech.data.remote.models.comments

data class CommentsPage(
    val items: List<CommentItem>,
    val nextCursor: String?,
    val hasNextPage: Boolean,
)
