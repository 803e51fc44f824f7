/*
 * Holds the comment list for one entity and drives loading, reply threads, reactions and posting
 * through CarRepository. Every visible value lives in an immutable CommentsUiState inside _uiState
 * and is replaced through update and copy; one-off messages go out on events. The entity, limit
 * and sort set by loadComments are the context that refreshData, changeSort and submitComment
 * reuse, and those three return without doing anything until it has run. Replies form nested
 * CommentItem trees that are found and rewritten recursively by id.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.fentatra.cartech.data.remote.models.comments.CommentEntityUiType
import ir.fentatra.cartech.data.remote.models.comments.CommentItem
import ir.fentatra.cartech.data.remote.models.comments.CommentReactionType
import ir.fentatra.cartech.data.remote.models.comments.CommentSortUi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CommentsViewModel(
    private val repository: CarRepository
) : androidx.lifecycle.ViewModel() {

    private val _uiState = MutableStateFlow(CommentsUiState())
    val uiState: StateFlow<CommentsUiState> = _uiState.asStateFlow()

    /**
     * This flow has no replay, so an event emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _events = MutableSharedFlow<CommentsEvent>()
    val events = _events.asSharedFlow()

    private var entityType: CommentEntityUiType? = null
    private var entityId: String? = null
    /**
     * Number of top-level comments asked for in one request. It starts at 5, grows by 20 in
     * loadMore and is set again by loadComments.
     */
    private var limit: Int = 5

    /**
     * Set by loadComments and cleared only by changeSort. While it is set, repeat loadComments
     * calls for the same entity and sort can skip the state reset.
     */
    private var isCommentsLoading: Boolean = false
    /**
     * The in-flight comment-list request, kept so that a newer request can cancel it.
     */
    private var commentsJob: Job? = null

    fun loadComments(
        entityType: CommentEntityUiType,
        entityId: String,
        initialLimit: Int,
        sort: CommentSortUi = CommentSortUi.NEWEST
    ) {
        // Same entity and sort but a smaller limit. For example, after one loadMore the limit is
        // 25; calling loadComments with 5 drops it to 5 and reloads without clearing the shown
        // comments.
        if (isCommentsLoading && this.entityType == entityType && this.entityId == entityId && initialLimit < this.limit && _uiState.value.sort == sort) {
            this.limit = initialLimit
            refreshData()
            return
        }
        // An identical call is ignored. A larger limit, another entity or another sort falls
        // through to the full reset below.
        if (isCommentsLoading && this.entityType == entityType && this.entityId == entityId && this.limit == initialLimit && _uiState.value.sort == sort) return

        this.entityType = entityType
        this.entityId = entityId
        this.limit = initialLimit
        this.isCommentsLoading = true
        // Replacing the whole state clears the comments, cursor, error and reply target before the
        // new request runs.
        _uiState.value = CommentsUiState(sort = sort, isLoading = true)
        refreshData()
    }

    fun refreshData() {
        val type = entityType ?: return
        val id = entityId ?: return
        loadCommentsInternal(type, id)
    }

    private fun loadCommentsInternal(entityType: CommentEntityUiType, entityId: String) {
        // Cancelling first means only the most recent request can write its result, so an older
        // answer cannot overwrite a newer sort or limit.
        commentsJob?.cancel()
        commentsJob = viewModelScope.launch {
            val currentSort = _uiState.value.sort
            // The cursor is always null. Paging works by asking again for the first limit items,
            // not by following nextCursor.
            repository.getComments(entityType, entityId, currentSort, null, limit)
                .onSuccess { result ->
                    _uiState.update {
                        it.copy(
                            comments = result.items,
                            hasNextPage = result.hasNextPage,
                            nextCursor = result.nextCursor,
                            isLoading = false,
                            isRefreshing = false,
                            isLoadingMore = false,
                            errorMessage = null
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update { it.copy(isLoading = false, isRefreshing = false, isLoadingMore = false, errorMessage = error.message) }
                }
        }
    }

    fun loadReplies(commentId: String, replace: Boolean) {
        // The comment may sit at any depth of the reply tree. An unknown id, or a fetch already
        // marked as running, ends the call.
        val currentComment = findComment(commentId, _uiState.value.comments) ?: return
        if (currentComment.isLoadingReplies) return

        viewModelScope.launch {
            // With replace, fetching restarts from the first page of five replies; otherwise the
            // stored cursor continues after what is already loaded.
            val cursor = if (replace) null else currentComment.repliesCursor

            repository.getCommentReplies(commentId, cursor, 5).onSuccess { res ->
                _uiState.update { state ->
                    val updatedComments = updateReplies(state.comments, commentId) { parent ->
                        val mergedReplies = if (replace) res.items else mergeComments(
                            parent.replies,
                            res.items
                        )
                        // A successful fetch also expands the thread, which is how toggleReplies
                        // opens a comment whose replies were never loaded.
                        parent.copy(
                            replies = mergedReplies,
                            repliesHasNextPage = res.hasNextPage,
                            repliesCursor = res.nextCursor,
                            isLoadingReplies = false,
                            repliesExpanded = true
                        )
                    }
                    state.copy(comments = updatedComments)
                }
            }.onFailure {
                // Failure only clears the loading mark. The existing replies stay and no error
                // event is sent.
                _uiState.update { state ->
                    state.copy(
                        comments = updateReplies(state.comments, commentId) { parent ->
                            parent.copy(
                                isLoadingReplies = false
                            )
                        })
                }
            }
        }
    }

    fun toggleReplies(commentId: String) {
        val currentComment = findComment(commentId, _uiState.value.comments) ?: return
        // Collapsing keeps the loaded replies, so expanding again only flips the flag without a
        // request.
        if (currentComment.repliesExpanded) {
            // Hide replies
            _uiState.update { state ->
                state.copy(
                    comments = updateReplies(state.comments, commentId) { parent ->
                        parent.copy(repliesExpanded = false)
                    }
                )
            }
        } else {
            // Show replies
            if (currentComment.replies.isEmpty()) {
                loadReplies(commentId, replace = false)
            } else {
                _uiState.update { state ->
                    state.copy(
                        comments = updateReplies(state.comments, commentId) { parent ->
                            parent.copy(repliesExpanded = true)
                        }
                    )
                }
            }
        }
    }

    fun reactToComment(commentId: String, reactionType: CommentReactionType) {
        viewModelScope.launch {
            // The counts and the user's reaction are taken from the server's answer, not computed
            // locally, so nothing changes on screen until it returns.
            repository.toggleCommentReaction(commentId, reactionType)
                .onSuccess { res ->

                    _uiState.update { state ->
                        val updatedComments =
                            updateComment(state.comments, commentId) { comment ->
                                comment.copy(
                                    userReaction = res.reaction,
                                    likesCount = res.likesCount,
                                    dislikesCount = res.dislikesCount
                                )
                            }
                        state.copy(comments = updatedComments)
                    }

                }.onFailure {
                    _events.emit(CommentsEvent.ShowError("خطا در ثبت واکنش"))
                }
        }
    }

    fun submitComment(text: String) {
        val type = entityType ?: return
        val id = entityId ?: return
        val cleanStr = text.trim()

        // The trimmed text must be 10 to 2500 characters long. For example, "  short  " trims to 5
        // characters and only emits an error event.
        if (cleanStr.length < 10) {
            viewModelScope.launch { _events.emit(CommentsEvent.ShowError("کامنت شما خیلی کوتاه است")) }
            return
        }
        if (cleanStr.length > 2500) {
            viewModelScope.launch { _events.emit(CommentsEvent.ShowError("کامنت شما خیلی بلند است")) }
            return
        }

        viewModelScope.launch {
            val replyToId = _uiState.value.replyTarget?.first
            // The sending state is set to true here and back to false on both outcomes, before any
            // other event.
            _events.emit(CommentsEvent.UpdateSendingState(true))
            repository.addComment(
                entityType = type,
                entityId = id,
                replyToCommentId = replyToId,
                text = cleanStr
            ).onSuccess {
                _events.emit(CommentsEvent.UpdateSendingState(false))
                _events.emit(CommentsEvent.CommentSubmitted(replyToId))
                // Reloads the list with the current entity, sort and limit, so the new comment can
                // appear.
                refreshData()
            }.onFailure {
                _events.emit(CommentsEvent.UpdateSendingState(false))
                _events.emit(CommentsEvent.ShowError("خطا در ارسال نظر"))
            }
        }
    }

    // comments area: pull to refresh, the sort dialog's choice and the next page (the first page
    // grows by 20 on each scroll to the end).
    fun refresh() {
        // loadCommentsInternal clears isRefreshing on either outcome.
        _uiState.update { it.copy(isRefreshing = true) }
        refreshData()
    }

    fun changeSort(sort: CommentSortUi) {
        val type = entityType ?: return
        val id = entityId ?: return
        if (sort == _uiState.value.sort) return
        // Clearing the flag forces loadComments through its reset path, which keeps the current
        // limit but drops the loaded comments.
        isCommentsLoading = false
        loadComments(type, id, limit, sort)
    }

    fun loadMore() {
        val state = _uiState.value
        // Skipped while any load is running or when no further page exists, so repeated scroll
        // events do not stack increments.
        if (!state.hasNextPage || state.isLoadingMore || state.isLoading || state.isRefreshing) return
        // The limit grows 5, 25, 45 and so on, and each request refetches the whole longer first
        // page.
        limit += 20
        _uiState.update { it.copy(isLoadingMore = true) }
        refreshData()
    }

    fun setReplyTarget(commentId: String, name: String) {
        _uiState.update { it.copy(replyTarget = TextPair(commentId, name)) }
    }

    fun resetState() {
        // Only the reply target is cleared; comments and loading flags are left as they are.
        _uiState.update { it.copy(replyTarget = null) }
    }

    private fun mergeComments(
        old: List<CommentItem>,
        new: List<CommentItem>
    ): List<CommentItem> {
        // Insertion order keeps old items in place. A new item with an existing id replaces it at
        // the same position, and unseen ids are appended; for example, old [a, b] and new [b', c]
        // give [a, b', c].
        val map = LinkedHashMap<String, CommentItem>()
        old.forEach { map[it.id] = it }
        new.forEach { map[it.id] = it }
        return map.values.toList()
    }

    // Recursive helper to find a comment by ID in a tree structure
    private fun findComment(commentId: String, comments: List<CommentItem>): CommentItem? {
        // Depth-first search: a comment is checked before its replies, and the first match wins.
        for (comment in comments) {
            if (comment.id == commentId) {
                return comment
            }
            val foundInReplies = findComment(commentId, comment.replies)
            if (foundInReplies != null) {
                return foundInReplies
            }
        }
        return null
    }

    private fun updateComment(
        list: List<CommentItem>,
        targetId: String,
        transform: (CommentItem) -> CommentItem
    ): List<CommentItem> {
        // Every item whose id matches is transformed, and the matched item's own replies are not
        // searched. Other items that have replies are copied with a rebuilt reply list.
        return list.map { item ->
            if (item.id == targetId) {
                transform(item)
            } else if (item.replies.isNotEmpty()) {
                item.copy(
                    replies = updateComment(
                        item.replies,
                        targetId,
                        transform
                    )
                )
            } else {
                item
            }
        }
    }

    // Same as updateComment, used for reply lists
    private fun updateReplies(
        list: List<CommentItem>,
        targetId: String,
        transform: (CommentItem) -> CommentItem
    ): List<CommentItem> {
        return updateComment(list, targetId, transform)
    }
}
