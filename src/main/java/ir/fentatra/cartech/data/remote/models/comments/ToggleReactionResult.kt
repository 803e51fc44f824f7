/*
 * Holds the like and dislike counts and the current reaction, which may be null, after a reaction
 * toggle.
 */
package ir.fentatra.cartech.data.remote.models.comments

data class ToggleReactionResult(
    val likesCount: Int,
    val dislikesCount: Int,
    val reaction: CommentReactionType?,
)
