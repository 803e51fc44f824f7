/*
 * Marks the view model's shared UI state as loading more, fetches one page of comments for the
 * entity using the state's current sort and the given cursor, then writes back either the error
 * message or the merged list with the new cursor and next-page flag. Each write is a
 * compare-and-set retry loop. The copy is built from the value just read and applied only if that
 * value is still current, so fields written by other callers in between are kept.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.comments.CommentEntityUiType

// Loads the next page of comments and merges it into the current list.
class CommentsPageLoader(
    private val viewModel: CommentsViewModel,
    private val entityType: CommentEntityUiType,
    private val entityId: String,
    private val sortCursor: String,
) {
    suspend fun load() {
        val state = viewModel.uiState
        while (true) {
            val current = state.value
            // If another writer changed the state after it was read, compareAndSet fails and the
            // loop re-reads and copies again.
            if (state.compareAndSet(current, current.copy(isLoadingMore = true))) break
        }
        // The sort comes from the state at call time, while sortCursor selects the page position.
        when (val response = viewModel.repository.fetchComments(entityType, viewModel.pageSize, entityId, state.value.sort, sortCursor)) {
            is Resource.Error -> {
                while (true) {
                    val current = state.value
                    // Clears the loading flag and keeps the existing comments, so a failed page
                    // leaves the list as it was.
                    if (state.compareAndSet(
                            current,
                            current.copy(
                                isLoadingMore = false,
                                errorMessage = response.message,
                            ),
                        )
                    ) break
                }
            }
            is Resource.Success -> {
                // The new page's items are combined with the comments already in the state by
                // mergeComments before the state is swapped.
                val items = CommentsViewModel.mergeComments(viewModel, state.value.comments, response.data.items)
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(
                            current,
                            current.copy(
                                isLoadingMore = false,
                                errorMessage = null,
                                comments = items,
                                nextCursor = response.data.nextCursor,
                                hasNextPage = response.data.hasNextPage,
                            ),
                        )
                    ) break
                }
            }
        }
    }
}
