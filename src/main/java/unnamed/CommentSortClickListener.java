/*
 * Handles a row click in the comment sort dialog by mapping the row to a CommentSortUi entry. If
 * that entry differs from the current sort, it scrolls the comment list back to the top, writes
 * the new sort into the view model state and reloads. The dialog is dismissed whether or not
 * anything changed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ir.fentatra.cartech.data.remote.models.comments.CommentSortUi;
import ir.fentatra.cartech.presentation.ui.comments.CommentsFragment;

public final class CommentSortClickListener implements AdapterView.OnItemClickListener {
    public final CommentSortDialog dialog;
    public final CommentsFragment fragment;

    public CommentSortClickListener(CommentSortDialog commentSortDialog, CommentsFragment commentsFragment) {
        this.dialog = commentSortDialog;
        this.fragment = commentsFragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int i, long j) {
        // getOrNull yields null for a position outside the entries, so an out-of-range row only
        // closes the dialog.
        CommentSortUi commentSortUi = (CommentSortUi) ListUtils.getOrNull(CommentSortUi.getEntries(), i);
        if (commentSortUi != null) {
            CommentsFragment commentsFragment = this.fragment;
            // scrollPending is set and the list jumped to the top only on a real change; choosing
            // the sort already in use leaves the scroll position alone.
            if (((CommentsUiState) commentsFragment.getViewModel().uiStateFlow.delegate.getValue()).sort != commentSortUi) {
                commentsFragment.scrollPending = true;
                FragmentCommentsBinding fragmentCommentsBinding = commentsFragment.binding;
                if (fragmentCommentsBinding != null) {
                    fragmentCommentsBinding.commentsList.stopScroll();
                    FragmentCommentsBinding fragmentCommentsBinding2 = commentsFragment.binding;
                    fragmentCommentsBinding2.commentsList.scrollToPosition(0);
                }
            }
            CommentsViewModel viewModel = commentsFragment.getViewModel();

            MutableUiState mutableUiState = viewModel.uiState;

            Object value;
            if (((CommentsUiState) mutableUiState.getValue()).sort != commentSortUi) {
                // Retry loop: it rereads the state and calls compareAndSet with a copy carrying
                // the new sort. An update that lands between the read and the write makes
                // compareAndSet fail, so that update is kept and the copy is rebuilt from it.
                do {
                    value = mutableUiState.getValue();
                } while (!mutableUiState.compareAndSet(value, CommentsUiState.copy$default((CommentsUiState) value, false, false, false, false, null, null, false, null, commentSortUi, null, 767)));
                viewModel.reload();
            }
        }
        this.dialog.dismiss();
    }
}
