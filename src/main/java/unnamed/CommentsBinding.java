/*
 * Holds the comments screen's views for CommentsFragment. They are passed in together through the
 * constructor and kept in final public fields, so a binding's set of views does not change after
 * it is built. Other classes reach it through the fragment's nullable binding, which they check
 * before touching these views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** comments area: the views of the comments screen (fragment_comments), as CommentsFragment binds them. */
public final class CommentsBinding {
    public final ConstraintLayout root;
    public final MaterialCardView composerCard;
    public final ImageButton backButton;
    public final MaterialButton retryButton;
    /**
     * This is the composer's own binding. CommentsActions and CommentsCollector read its
     * commentInput and cast it to TextInputEditText, doing nothing when the cast fails.
     */
    public final EditorBinding editor;
    public final LinearLayout disabledContainer;
    public final TextView disabledMessage;
    public final LinearLayout emptyContainer;
    public final LinearLayout errorContainer;
    public final TextView errorMessage;
    public final ProgressBar loadingProgress;
    public final RecyclerView commentsList;
    public final ConstraintLayout rootLayout;
    public final ProgressBar loadMoreProgress;
    public final MaterialCardView sortCard;
    public final TextView sortTitle;
    /**
     * This is a SwipeRefreshLayout, the view type that CommentsActions answers as an
     * OnRefreshListener with kind 31.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final View separator;
    public final TextView titleText;

    /**
     * Each argument goes to the field of the same name, with no checks, so a null argument is
     * stored as null.
     */
    public CommentsBinding(ConstraintLayout root, MaterialCardView composerCard, ImageButton backButton, MaterialButton retryButton,
            EditorBinding editor, LinearLayout disabledContainer, TextView disabledMessage, LinearLayout emptyContainer,
            LinearLayout errorContainer, TextView errorMessage, ProgressBar loadingProgress, RecyclerView commentsList,
            ConstraintLayout rootLayout, ProgressBar loadMoreProgress, MaterialCardView sortCard, TextView sortTitle,
            SwipeRefreshLayout swipeRefresh, View separator, TextView titleText) {
        this.root = root;
        this.composerCard = composerCard;
        this.backButton = backButton;
        this.retryButton = retryButton;
        this.editor = editor;
        this.disabledContainer = disabledContainer;
        this.disabledMessage = disabledMessage;
        this.emptyContainer = emptyContainer;
        this.errorContainer = errorContainer;
        this.errorMessage = errorMessage;
        this.loadingProgress = loadingProgress;
        this.commentsList = commentsList;
        this.rootLayout = rootLayout;
        this.loadMoreProgress = loadMoreProgress;
        this.sortCard = sortCard;
        this.sortTitle = sortTitle;
        this.swipeRefresh = swipeRefresh;
        this.separator = separator;
        this.titleText = titleText;
    }
}
