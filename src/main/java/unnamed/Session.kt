package unnamed

import ir.fentatra.cartech.data.remote.models.comments.CommentItem

/** comments area: one row of the threaded comments list: the comment, its depth and whom it answers. */
data class Session(@JvmField val comment: CommentItem, @JvmField val depth: Int, @JvmField val replyToName: String?)
