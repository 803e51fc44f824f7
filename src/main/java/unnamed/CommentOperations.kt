/*
 * Defines the comment GraphQL operations as hand-written documents on SimpleQuery and
 * SimpleMutation. Each passes an operation name, the document text and a variable map to its base
 * class, and overrides parse to turn the raw response map into a small data holder. Both
 * comment-list queries select the same page shape from COMMENT_FIELDS and PAGE_FIELDS and read it
 * through toCommentsPage, which fills missing fields with defaults. Enum arguments travel as their
 * names, and each mutation except DeleteComment wraps its arguments in one input object.
 */
package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import ir.fentatra.cartech.data.remote.models.comments.CommentItem
import ir.fentatra.cartech.data.remote.models.comments.CommentPublishStatus
import ir.fentatra.cartech.data.remote.models.comments.CommentReactionType
import ir.fentatra.cartech.data.remote.models.comments.CommentsPage
import ir.fentatra.cartech.data.remote.models.comments.ToggleReactionResult

// comments area: the comment operations (comments, getCommentReplies, createComment, toggleReaction,
// reportComment, deleteComment), read straight into the app's comment models.

private const val COMMENT_FIELDS = "id content editedContent displayName userFullName likesCount dislikesCount " +
    "userReaction createdAt status hasReplies repliesCount"
/**
 * This shared selection set gives a comments page and a replies page the same shape, so one mapper
 * reads both.
 */
private const val PAGE_FIELDS = "{ items { $COMMENT_FIELDS } nextCursor hasNextPage }"

/** "LIKE" and "DISLIKE" name a reaction; anything else is none. */
internal fun toReaction(value: Any?): CommentReactionType? = when (value?.toString()) {
    "LIKE" -> CommentReactionType.LIKE
    "DISLIKE" -> CommentReactionType.DISLIKE
    else -> null
}

@Suppress("UNCHECKED_CAST")
internal fun toCommentsPage(page: Map<String, Any?>?): CommentsPage? {
    // A missing or non-object page gives null rather than an empty page.
    page ?: return null
    // Missing items give an empty list. Counts take any Number, so 12.0 becomes 12, and a missing
    // or non-numeric count becomes 0. hasReplies is true only for a Boolean true.
    val items = (page["items"] as? List<Map<String, Any?>>).orEmpty().map { c ->
        CommentItem(
            id = c["id"].toString(),
            content = c["content"]?.toString() ?: "",
            editedContent = c["editedContent"]?.toString(),
            displayName = c["displayName"]?.toString(),
            userFullName = c["userFullName"]?.toString(),
            likesCount = (c["likesCount"] as? Number)?.toInt() ?: 0,
            dislikesCount = (c["dislikesCount"] as? Number)?.toInt() ?: 0,
            userReaction = toReaction(c["userReaction"]),
            createdAt = c["createdAt"]?.toString() ?: "",
            // An unknown status reads as PENDING, as the mapper of the models does.
            status = CommentPublishStatus.values().firstOrNull { it.name == c["status"] } ?: CommentPublishStatus.PENDING,
            hasReplies = c["hasReplies"] == true,
            repliesCount = (c["repliesCount"] as? Number)?.toInt() ?: 0,
        )
    }
    // hasNextPage follows the same rule, so the string "true" reads as false. nextCursor is the
    // field's text, or null when the field is absent.
    return CommentsPage(items, page["nextCursor"]?.toString(), page["hasNextPage"] == true)
}

/**
 * This holder declares both Query.Data and Mutation.Data, so it can be the data of either kind of
 * operation.
 */
class CommentsPageData(val page: CommentsPage?) : Query.Data, Mutation.Data

/**
 * entityType and sort go out as their names, so NEWS is sent as "NEWS". A null cursor is put in
 * the variable map as null.
 */
class GetCommentsQuery(entityType: CommentEntityType, entityId: String, sort: SortOrder, cursor: String?, limit: Int) :
    SimpleQuery<CommentsPageData>(
        "Comments",
        "query Comments(\$entityType: CommentEntityType!, \$entityId: String!, \$sort: SortOrder, \$cursor: String, \$limit: Int) " +
            "{ comments(entityType: \$entityType, entityId: \$entityId, sort: \$sort, cursor: \$cursor, limit: \$limit) $PAGE_FIELDS }",
        mapOf("entityType" to entityType.name, "entityId" to entityId, "sort" to sort.name, "cursor" to cursor, "limit" to limit),
    ) {
    override fun parse(data: Map<String, Any?>) = CommentsPageData(toCommentsPage(data["comments"].obj()))
}

class GetCommentRepliesQuery(commentId: String, cursor: String?, limit: Int) :
    SimpleQuery<CommentsPageData>(
        "GetCommentReplies",
        "query GetCommentReplies(\$commentId: ID!, \$cursor: String, \$limit: Int) " +
            "{ getCommentReplies(commentId: \$commentId, cursor: \$cursor, limit: \$limit) $PAGE_FIELDS }",
        mapOf("commentId" to commentId, "cursor" to cursor, "limit" to limit),
    ) {
    override fun parse(data: Map<String, Any?>) = CommentsPageData(toCommentsPage(data["getCommentReplies"].obj()))
}

class IdData(val id: String?) : Mutation.Data

/**
 * The input map carries parentCommentId even when it is null.
 */
class CreateCommentMutation(entityType: CommentEntityType, entityId: String, content: String, parentCommentId: String?) :
    SimpleMutation<IdData>(
        "CreateComment",
        "mutation CreateComment(\$input: CreateCommentInput!) { createComment(input: \$input) { id status } }",
        mapOf("input" to mapOf("entityType" to entityType.name, "entityId" to entityId, "content" to content, "parentCommentId" to parentCommentId)),
    ) {
    /**
     * The document asks for id and status, but only id is kept; it is null when createComment is
     * absent.
     */
    override fun parse(data: Map<String, Any?>) = IdData(data["createComment"].obj()?.get("id")?.str())
}

class ToggleReactionMutation(commentId: String, reaction: CommentReactionType) :
    SimpleMutation<ToggleReactionMutation.Data>(
        "ToggleReaction",
        "mutation ToggleReaction(\$input: ReactionInput!) { toggleReaction(input: \$input) { commentId likes dislikes userReaction } }",
        mapOf("input" to mapOf("commentId" to commentId, "reaction" to reaction.name)),
    ) {
    class Data(val toggleReaction: ToggleReactionResult?) : Mutation.Data
    /**
     * Missing counts read as 0, and an unknown userReaction reads as null through toReaction. A
     * missing toggleReaction field gives Data with a null result.
     */
    override fun parse(data: Map<String, Any?>) = Data(data["toggleReaction"].obj()?.let {
        ToggleReactionResult(it["likes"].int() ?: 0, it["dislikes"].int() ?: 0, toReaction(it["userReaction"]))
    })
}

/**
 * description may be null and is then sent as null in the input map.
 */
class ReportCommentMutation(commentId: String, reason: String, description: String?) :
    SimpleMutation<IdData>(
        "ReportComment",
        "mutation ReportComment(\$input: ReportCommentInput!) { reportComment(input: \$input) { id } }",
        mapOf("input" to mapOf("commentId" to commentId, "reason" to reason, "description" to description)),
    ) {
    override fun parse(data: Map<String, Any?>) = IdData(data["reportComment"].obj()?.get("id")?.str())
}

class DeleteCommentMutation(id: String) :
    SimpleMutation<DeleteCommentMutation.Data>(
        "DeleteComment",
        "mutation DeleteComment(\$id: ID!) { deleteComment(id: \$id) }",
        mapOf("id" to id),
    ) {
    class Data(val deleteComment: Boolean?) : Mutation.Data
    /**
     * The field's value goes through bool(), and Data keeps whatever that gives, null included.
     */
    override fun parse(data: Map<String, Any?>) = Data(data["deleteComment"].bool())
}

/** The reaction toggled on one comment (GraphQlRepository.toggleReaction). */
class ReactionInput(val commentId: String, val reaction: CommentReactionType)
