/*
 * Loads a page of comments for the view model's entity and publishes progress and results through
 * its uiState. run first marks the state as loading or refreshing and clears paging and error
 * fields. It then fetches on Dispatchers.IO and writes either the error message or the new items
 * and paging info. Every state write is a compare-and-set retry loop, so concurrent changes to
 * other fields survive.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.comments.CommentEntityUiType
import ir.fentatra.cartech.data.remote.models.comments.CommentItem
import ir.fentatra.cartech.data.remote.models.comments.CommentSortUi
import ir.fentatra.cartech.data.remote.models.comments.CommentsPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchCommentsJob(
    val viewModel: CommentsViewModel,
    val entityType: CommentEntityUiType,
    val query: String?,
) {
    suspend fun run() {
        val uiState = viewModel.uiState
        // Read once before the reset, this picks the flag: an empty list shows initial loading,
        // while 3 existing comments give isLoading false and isRefreshing true.
        val empty = (uiState.value as CommentsUiState).comments.isEmpty()
        val notEmpty = !empty
        var value: Any
        // Each retry copies the latest value, so only the listed fields change even if another
        // writer got in between.
        do {
            value = uiState.value
        } while (
            !uiState.compareAndSet(
                value,
                (value as CommentsUiState).copy(
                    isLoading = empty,
                    isRefreshing = notEmpty,
                    isLoadingMore = false,
                    errorMessage = null,
                    hasNextPage = false,
                    nextCursor = null,
                ),
            )
        )
        val repository = viewModel.repository
        val entityId = viewModel.entityId
        // Sort is read after the reset, so it is whatever the state holds at this moment.
        val sort: CommentSortUi = (uiState.value as CommentsUiState).sort
        // The request runs on the IO dispatcher, and its result must be a Resource or the cast
        // throws.
        val resource = withContext(
            Dispatchers.IO,
            LoadCommentsBlock(entityType, entityId, null, sort, query, repository.api, null),
        ) as Resource<*>
        // On error the loading flags drop and the message is set, while existing comments stay and
        // paging stays cleared from the reset.
        if (resource is Resource.Error) {
            var current: Any
            var state: CommentsUiState
            do {
                current = uiState.value
                state = current as CommentsUiState
                val error = resource
            } while (
                !uiState.compareAndSet(current, state.copy(
                    isLoading = false,
                    isRefreshing = false,
                    errorMessage = error.message,
                ))
            )
        } else {
            // Any Resource other than Error or Success ends run with NoWhenBranchMatchedException,
            // leaving the loading flags set.
            if (resource !is Resource.Success) {
                throw NoWhenBranchMatchedException()
            }
            var state: CommentsUiState
            var current: Any
            var items: List<CommentItem>
            var nextCursor: String?
            do {
                // The page replaces the comment list rather than appending to it, and its
                // hasNextPage and nextCursor become the paging state.
                current = uiState.value
                state = current as CommentsUiState
                val success = resource
                items = (success.data as CommentsPage).items
                nextCursor = (success.data as CommentsPage).nextCursor
            } while (
                !uiState.compareAndSet(current, state.copy(
                    isLoading = false,
                    isRefreshing = false,
                    comments = items,
                    errorMessage = null,
                    hasNextPage = (success.data as CommentsPage).hasNextPage,
                    nextCursor = nextCursor,
                ))
            )
        }
    }
}
