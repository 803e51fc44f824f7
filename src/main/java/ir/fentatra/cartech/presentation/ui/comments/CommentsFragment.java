/*
 * Shows the comments for one entity in a list, with a composer for new comments and replies, or
 * replaces all of it with a message when the loaded configuration turns comment registration off.
 * onCreateView looks up every required view and builds the binding. onViewCreated then reads the
 * fragment arguments, wires the listeners, launches a coroutine on the view lifecycle and asks the
 * view model to load comments. renderState writes one CommentsUiState into the views and the
 * adapter, and bindReplyState and updateSubmitButton keep the composer in step with login, reply
 * target and submission state. The binding is shared by all of these and is null after
 * onDestroyView, so code that touches it must run while a view exists.
 */
package ir.fentatra.cartech.presentation.ui.comments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import ir.fentatra.cartech.data.remote.models.BaseConfigs;
import ir.fentatra.cartech.data.remote.models.comments.CommentEntityUiType;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import org.koin.java.KoinJavaComponent;

import unnamed.AuthSession;
import unnamed.CommentsActions;
import unnamed.CommentsBinding;
import unnamed.CommentsCollectAction;
import unnamed.CommentsUiState;
import unnamed.CommentsViewModel;
import unnamed.ConfigStorage;
import unnamed.EditorBinding;
import unnamed.KoinViewModels;
import unnamed.MultiLambda;
import unnamed.MultiViewTypeAdapter;
import unnamed.ReplyCallbacks;
import unnamed.TextPair;
import unnamed.ViewInsets;

public final class CommentsFragment extends Fragment {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView. renderState and
     * bindReplyState dereference it without a check, so they may only run while the view exists.
     * resetScroll does check it.
     */
    public CommentsBinding binding;
    /**
     * A pending request to jump back to the top of the list. resetScroll clears it only once the
     * state is neither loading nor refreshing, and onDestroyView also clears it.
     */
    public boolean scrollPending;
    /**
     * Resolved through KoinViewModels on the first getViewModel call. NONE mode means the lazy is
     * not synchronized, so every access must come from the same thread.
     */
    public final Lazy viewModel;
    /**
     * The session is fetched from Koin once, on first use, under a synchronized lazy.
     */
    public final Lazy session;
    /**
     * Created with the fragment rather than the view, so the same adapter and its data survive
     * view recreation and are attached again to each new RecyclerView in onViewCreated.
     */
    public final MultiViewTypeAdapter adapter;

    public CommentsFragment() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> KoinViewModels.get(this, CommentsViewModel.class));
        this.session = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AuthSession.class));
        // Each callback holds this fragment and an integer that selects which of its actions runs
        // inside MultiLambda or CommentsActions.
        this.adapter = new MultiViewTypeAdapter(new ReplyCallbacks(
                new MultiLambda(3, this),
                new CommentsActions(this, 3),
                new CommentsActions(this, 4),
                new CommentsActions(this, 5),
                new CommentsActions(this, 0),
                new CommentsActions(this, 1),
                new CommentsActions(this, 2)));
    }

    /**
     * Static, taking the fragment explicitly, and it requires a live binding. The three status
     * views are decided from isLoading, errorMessage and the comment list. For example, loading
     * false, an error and no comments shows only the error container. The same error with comments
     * present keeps the list visible and hides the error container.
     */
    public static final void renderState(CommentsFragment commentsFragment, CommentsUiState commentsUiState) {
        MultiViewTypeAdapter adapter = commentsFragment.adapter;
        View loadingProgress = commentsFragment.binding.loadingProgress;
        boolean loading = commentsUiState.isLoading;
        String errorMessage = commentsUiState.errorMessage;
        List comments = commentsUiState.comments;
        // Throughout this file, 0 is View.VISIBLE and 8 is View.GONE.
        loadingProgress.setVisibility(loading ? 0 : 8);
        // The error text is set even when its container is hidden, so a null message clears the
        // old text.
        commentsFragment.binding.errorContainer.setVisibility(errorMessage != null && comments.isEmpty() && !loading ? 0 : 8);
        commentsFragment.binding.errorMessage.setText(errorMessage);
        commentsFragment.binding.emptyContainer.setVisibility(!loading && errorMessage == null && comments.isEmpty() ? 0 : 8);
        commentsFragment.binding.swipeRefresh.setRefreshing(commentsUiState.isRefreshing);
        commentsFragment.binding.loadMoreProgress.setVisibility(commentsUiState.isLoadingMore ? 0 : 8);
        commentsFragment.binding.commentsList.setVisibility(!comments.isEmpty() ? 0 : 8);
        // The name is trimmed, and a blank result becomes null. For example, "  x  " becomes "x"
        // and "   " becomes null.
        String userName = commentsFragment.getSession().getUserName();
        String trimmedName;
        if (userName != null) {
            trimmedName = userName.trim();
            if (trimmedName.length() <= 0) {
                trimmedName = null;
            }
        } else {
            trimmedName = null;
        }
        adapter.owner = trimmedName;
        Runnable commitCallback = new CommentsActions(commentsFragment, 21);
        // The comment list goes through MultiViewTypeAdapter.flatten before it is submitted, with
        // a Runnable handed to submitList alongside it.
        adapter.submitList(MultiViewTypeAdapter.flatten(comments, 0, null), commitCallback);
        // View.post queues this action on the UI thread, so it runs after the current call returns
        // and not in the middle of this render.
        commentsFragment.binding.commentsList.post(new CommentsActions(commentsFragment, 22));
        commentsFragment.binding.sortTitle.setText(commentsUiState.sort.getTitle());
        // Called last so the composer reflects the same state as the list above.
        commentsFragment.bindReplyState(commentsUiState);
    }

    /**
     * The button is enabled only when no submission is in progress and the trimmed text is long
     * enough. For example, "   hello   " trims to 5 characters and stays disabled, and a
     * 12-character text is still disabled while isSubmitting is true. The label checks
     * isSubmitting first, then replyTarget, and falls back to the default. The 0.6 alpha dims the
     * button whenever it is disabled.
     */
    public final void updateSubmitButton(CommentsUiState commentsUiState) {
        Editable text = ((TextInputEditText) this.binding.editor.commentInput).getText();
        boolean enabled = false;
        // A null Editable counts as length 0, which keeps the button disabled.
        int length = text != null ? text.toString().trim().length() : 0;
        // A comment needs at least 10 characters apart from surrounding whitespace.
        if (!commentsUiState.isSubmitting && length >= 10) {
            enabled = true;
        }
        ((MaterialButton) this.binding.editor.submitButton).setEnabled(enabled);
        ((MaterialButton) this.binding.editor.submitButton).setAlpha(enabled ? 1.0F : 0.6F);
        ((MaterialButton) this.binding.editor.submitButton)
                .setText(commentsUiState.isSubmitting ? "\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644..."
                        : commentsUiState.replyTarget != null ? "\u0627\u0631\u0633\u0627\u0644 \u067e\u0627\u0633\u062e"
                        : "\u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631");
    }

    /**
     * Does nothing when there is no view or no pending request. If the list is still loading or
     * refreshing, the flag stays set so a later call can perform the jump.
     */
    public final void resetScroll() {
        if (this.binding != null && this.scrollPending) {
            // Reads the current state from the view model directly instead of taking it as a
            // parameter, so it works when called from posted callbacks.
            CommentsUiState commentsUiState = (CommentsUiState) this.getViewModel().getUiState().getValue();
            if (!commentsUiState.isRefreshing && !commentsUiState.isLoading) {
                CommentsBinding commentsBinding = this.binding;
                if (commentsBinding != null) {
                    // Stopping first keeps an ongoing fling from carrying the list away from
                    // position 0 after the jump.
                    commentsBinding.commentsList.stopScroll();
                    this.binding.commentsList.scrollToPosition(0);
                }
                // The flag is cleared only in this branch, after the stable-state check has
                // passed.
                this.scrollPending = false;
            }
        }
    }

    /**
     * The first call resolves the lazy session.
     */
    public final AuthSession getSession() {
        return (AuthSession) this.session.getValue();
    }

    /**
     * The first call resolves the view model, on the calling thread.
     */
    public final CommentsViewModel getViewModel() {
        return (CommentsViewModel) this.viewModel.getValue();
    }

    /**
     * The login prompt and the composer are exclusive and depend only on isLoggedIn. The reply
     * banner and the cancel button appear only when a reply target is set, and the label joins
     * fixed text with the target's displayName.
     */
    public final void bindReplyState(CommentsUiState commentsUiState) {
        boolean authenticated = this.getSession().isLoggedIn();
        ((LinearLayout) this.binding.editor.loginPromptContainer).setVisibility(authenticated ? 8 : 0);
        ((LinearLayout) this.binding.editor.composerContainer).setVisibility(authenticated ? 0 : 8);
        TextPair replyTarget = commentsUiState.replyTarget;
        ((LinearLayout) this.binding.editor.replyBanner).setVisibility(replyTarget != null ? 0 : 8);
        TextView textView = (TextView) this.binding.editor.replyLabel;
        String replyText;
        if (replyTarget != null) {
            replyText = "\u062f\u0631 \u067e\u0627\u0633\u062e \u0628\u0647 " + replyTarget.displayName;
        } else {
            replyText = null;
        }
        // A missing target sets an empty string, which clears a label left over from an earlier
        // reply.
        textView.setText(replyText == null ? "" : replyText);
        ((TextView) this.binding.editor.cancelReplyButton).setVisibility(replyTarget == null ? 8 : 0);
        // Ends with updateSubmitButton because the submit label also depends on replyTarget.
        this.updateSubmitButton(commentsUiState);
    }

    /**
     * Inflates the layout without attaching it, then looks up each required view in a fixed order.
     * The first lookup that returns null stops the chain, and missingId then holds that view's ID
     * for the error message.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558510, viewGroup, false);
        // missingId is updated before every lookup, so it always names the view currently being
        // checked.
        int missingId = 2131362003;
        MaterialCardView composerCard = (MaterialCardView) view.findViewById(2131362003);
        if (composerCard != null) {
            missingId = 2131362027;
            ImageButton backButton = (ImageButton) view.findViewById(2131362027);
            if (backButton != null) {
                missingId = 2131362060;
                MaterialButton retryButton = (MaterialButton) view.findViewById(2131362060);
                if (retryButton != null) {
                    missingId = 2131362192;
                    View editorView = view.findViewById(2131362192);
                    if (editorView != null) {
                        // The editor view is wrapped in its own EditorBinding, which the composer
                        // methods reach through binding.editor.
                        EditorBinding editor = EditorBinding.bind(editorView);
                        missingId = 2131362197;
                        LinearLayout disabledContainer = (LinearLayout) view.findViewById(2131362197);
                        if (disabledContainer != null) {
                            missingId = 2131362198;
                            TextView disabledMessage = (TextView) view.findViewById(2131362198);
                            if (disabledMessage != null) {
                                missingId = 2131362199;
                                LinearLayout emptyContainer = (LinearLayout) view.findViewById(2131362199);
                                if (emptyContainer != null) {
                                    missingId = 2131362200;
                                    LinearLayout errorContainer = (LinearLayout) view.findViewById(2131362200);
                                    if (errorContainer != null) {
                                        missingId = 2131362201;
                                        TextView errorMessage = (TextView) view.findViewById(2131362201);
                                        if (errorMessage != null) {
                                            missingId = 2131362202;
                                            ProgressBar loadingProgress = (ProgressBar) view.findViewById(2131362202);
                                            if (loadingProgress != null) {
                                                missingId = 2131362203;
                                                RecyclerView commentsList = (RecyclerView) view.findViewById(2131362203);
                                                if (commentsList != null) {
                                                    // The inflated root is cast to ConstraintLayout and
                                                    // passed to the binding twice, as its root and as
                                                    // rootLayout.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    missingId = 2131362229;
                                                    // This view is only checked for presence and is not
                                                    // kept in the binding.
                                                    if ((FrameLayout) view.findViewById(2131362229) != null) {
                                                        missingId = 2131362608;
                                                        ProgressBar loadMoreProgress = (ProgressBar) view.findViewById(2131362608);
                                                        if (loadMoreProgress != null) {
                                                            missingId = 2131363022;
                                                            MaterialCardView sortCard = (MaterialCardView) view.findViewById(
                                                                    2131363022);
                                                            if (sortCard != null) {
                                                                missingId = 2131363023;
                                                                TextView sortTitle = (TextView) view.findViewById(2131363023);
                                                                if (sortTitle != null) {
                                                                    missingId = 2131363077;
                                                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view.findViewById(
                                                                            2131363077);
                                                                    if (swipeRefresh != null) {
                                                                        missingId = 2131363153;
                                                                        // Also checked for presence only.
                                                                        if ((ConstraintLayout) view.findViewById(2131363153)
                                                                                != null) {
                                                                            missingId = 2131363154;
                                                                            View separator = view.findViewById(2131363154);
                                                                            if (separator != null) {
                                                                                missingId = 2131363155;
                                                                                TextView titleText = (TextView) view.findViewById(
                                                                                        2131363155);
                                                                                if (titleText != null) {
                                                                                    // The binding is assigned only after every lookup
                                                                                    // has succeeded, so a half-built binding is never
                                                                                    // stored.
                                                                                    this.binding = new CommentsBinding(rootLayout, composerCard, backButton,
                                                                                            retryButton, editor, disabledContainer, disabledMessage,
                                                                                            emptyContainer, errorContainer, errorMessage, loadingProgress,
                                                                                            commentsList, rootLayout, loadMoreProgress, sortCard, sortTitle,
                                                                                            swipeRefresh, separator, titleText);
                                                                                    return rootLayout;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. getResourceName turns the numeric ID into the resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Clearing the request here stops a stale scroll-to-top from carrying over to the next
        // view.
        this.scrollPending = false;
        super.onDestroyView();
        // Nulled after super so that resetScroll, which checks for null, does nothing if a posted
        // callback runs after destruction.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing entityType falls back to NEWS, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        String rawEntityType = this.requireArguments().getString("entityType");
        CommentEntityUiType entityType;
        if (rawEntityType != null) {
            entityType = CommentEntityUiType.valueOf(rawEntityType);
        } else {
            entityType = CommentEntityUiType.NEWS;
        }
        String rawEntityId = this.requireArguments().getString("entityId");
        // A missing entityId becomes the empty string and is passed on to loadComments.
        String entityId = rawEntityId == null ? "" : rawEntityId;
        String replyCommentId = this.requireArguments().getString("replyCommentId");
        String replyDisplayName = this.requireArguments().getString("replyDisplayName");
        ConstraintLayout rootLayout = this.binding.rootLayout;
        ViewInsets.apply(rootLayout, true, false, 13);
        Context context = this.requireContext();
        // The configuration is loaded synchronously before any listener is wired, because it
        // decides which branch runs.
        BaseConfigs configs = ConfigStorage.INSTANCE.load(context);
        // In the disabled branch, only the back button gets a listener. No comments are loaded and
        // the state-collecting coroutine is never launched.
        if (!configs.getCommentRegistrationEnabled()) {
            String commentRegistrationDisabledMessage = configs.getCommentRegistrationDisabledMessage();
            // A blank configured message is replaced by the built-in default text.
            String disabledText = commentRegistrationDisabledMessage.isBlank()
                    ? "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0627\u0645\u06a9\u0627\u0646 \u062b\u0628\u062a \u0646\u0638\u0631 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f."
                    : commentRegistrationDisabledMessage;
            this.binding.sortCard.setVisibility(8);
            // Disabling the layout blocks the pull gesture, so it cannot start a refresh while the
            // list is hidden.
            this.binding.swipeRefresh.setEnabled(false);
            this.binding.commentsList.setVisibility(8);
            this.binding.loadingProgress.setVisibility(8);
            this.binding.emptyContainer.setVisibility(8);
            this.binding.errorContainer.setVisibility(8);
            this.binding.loadMoreProgress.setVisibility(8);
            this.binding.composerCard.setVisibility(8);
            this.binding.disabledContainer.setVisibility(0);
            this.binding.disabledMessage.setText(disabledText);
            this.binding.backButton.setOnClickListener(new CommentsActions(this, 10 + 4));
            return;
        }
        TextView str = this.binding.titleText;
        String title = this.requireArguments().getString("screenTitle");
        // Without a screenTitle argument, the title comes from a string resource.
        if (title == null) {
            title = this.getString(2132017283);
        }
        str.setText(title);
        // Shows the current sort title right away, before the first collected state arrives.
        this.binding.sortTitle.setText(((CommentsUiState) this.getViewModel().getUiState().getValue()).sort.getTitle());
        this.binding.backButton.setOnClickListener(new CommentsActions(this, 10 + 5));
        this.binding.sortCard.setOnClickListener(new CommentsActions(this, 10 + 6));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        this.binding.commentsList.setLayoutManager(layoutManager);
        // Attaches the long-lived adapter to this view's new RecyclerView.
        this.binding.commentsList.setAdapter(this.adapter);
        this.binding.commentsList.addOnScrollListener(new CommentsActions(this, 32));
        ((MaterialButton) this.binding.editor.loginButton).setOnClickListener(new CommentsActions(this, 10 + 0));
        ((AppCompatImageView) this.binding.editor.composerIcon).setOnClickListener(new CommentsActions(this, 10 + 1));
        ((TextView) this.binding.editor.cancelReplyButton).setOnClickListener(new CommentsActions(this, 10 + 2));
        ((TextInputEditText) this.binding.editor.commentInput).addTextChangedListener(new CommentsActions(this, 30));
        ((MaterialButton) this.binding.editor.submitButton).setOnClickListener(new CommentsActions(this, 10 + 3));
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed, while the binding is still valid.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommentsCollectAction(this, 3));
        this.binding.retryButton.setOnClickListener(new CommentsActions(this, 10 + 7));
        this.binding.swipeRefresh.setOnRefreshListener(new CommentsActions(this, 31));
        // The load uses the sort already held in the view model state, so it matches the title
        // shown above.
        this.getViewModel().loadComments(entityType, entityId, 20, this.getViewModel().getUiState().getValue().sort);
        // A reply target from the arguments applies only when both the ID and the display name are
        // non-blank, and the follow-up action is posted on the input field.
        if (replyCommentId != null && !replyCommentId.isBlank() && replyDisplayName != null && !replyDisplayName.isBlank()) {
            this.getViewModel().setReplyTarget(replyCommentId, replyDisplayName);
            ((TextInputEditText) this.binding.editor.commentInput).post(new CommentsActions(this, 20));
        }
    }
}
