/*
 * Rewrites one comment, found by query, in the comments UI state around a fetch of its replies:
 * once before the request, then with an error transform or with the fetched result. Each change is
 * a compare-and-set loop on viewModel.uiState that retries if another writer changed the state
 * between the read and the set. The request runs on Dispatchers.IO.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.comments.CommentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommentRepliesUpdater(
    val viewModel: CommentsViewModel,
    val query: String,
    val loadReplies: Boolean,
    val commentItem: CommentItem
) {
    suspend fun invokeSuspend() {
        val commentsUiState = viewModel.uiState
        // With loadReplies false the fetch gets no cursor and ignores commentItem.repliesCursor.
        val cursor = if (loadReplies) commentItem.repliesCursor else null
        do {
            val state = commentsUiState.value as CommentsUiState
        } while (!commentsUiState.compareAndSet(state, state.copy(comments = CommentsViewModel.updateComment(state.comments, query, CommentTransform(22)))))
        val success = withContext(Dispatchers.IO) { AdRepository.fetchComments(viewModel.repository.api, query, cursor) }
        if (success is Resource.Error) {
            do {
                val state = commentsUiState.value as CommentsUiState
            } while (!commentsUiState.compareAndSet(state, state.copy(comments = CommentsViewModel.updateComment(state.comments, query, CommentTransform(23)))))
            // The error message is sent only after the state change, so observers see the updated
            // comment first.
            viewModel.events.emit(Message2((success as Resource.Error).message))
        } else if (success is Resource.Success) {
            do {
                val state = commentsUiState.value as CommentsUiState
            } while (!commentsUiState.compareAndSet(state, state.copy(comments = CommentsViewModel.updateComment(state.comments, query, CommentRepliesTransform(0, viewModel, success, loadReplies)))))
        } else KindDispatcher.unreachable()
    }
}
