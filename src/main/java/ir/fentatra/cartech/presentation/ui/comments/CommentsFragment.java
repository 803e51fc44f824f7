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

import unnamed.Assertions;
import unnamed.AuthSession;
import unnamed.CachedValue;
import unnamed.ClickListener;
import unnamed.CollectRunner;
import unnamed.CommentsActions;
import unnamed.CommentsBinding;
import unnamed.CommentsCollectAction;
import unnamed.CommentsOwnerHolder;
import unnamed.CommentsUiState;
import unnamed.CommentsViewModel;
import unnamed.CoroutineLauncher;
import unnamed.DependencyProvider;
import unnamed.EditorBinding;
import unnamed.InsetsListenerFactory;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.LifecycleOwner;
import unnamed.LifecycleScopes;
import unnamed.ListUtils;
import unnamed.MultiLambda;
import unnamed.MultiViewTypeAdapter;
import unnamed.PreferenceKeys;
import unnamed.PreferenceStore;
import unnamed.RefreshListener;
import unnamed.ReplyCallbacks;
import unnamed.ReplyListener;
import unnamed.ScrollListener;
import unnamed.StringConcat;
import unnamed.StringUtils;
import unnamed.TextPair;
import unnamed.TextWatcherAdapter;
import unnamed.TokenStore;
import unnamed.ValueFactory;
import unnamed.ViewCompatStore;
import unnamed.ViewFinder;
import unnamed.ViewInsets;
import unnamed.ViewModelInitializer;

public final class CommentsFragment extends Fragment {

    /**
     * Null whenever no view exists.
     */
    public CommentsBinding binding;
    public boolean scrollPending;
    public final Lazy viewModel;
    public final Lazy session;
    public final CachedValue cachedValue;
    public final MultiViewTypeAdapter adapter;

    public CommentsFragment() {
        // Created on first access to getViewModel(), not when the fragment is constructed.
        this.viewModel = CollectRunner.lazy(LazyMode.NONE, new ViewModelInitializer(this, new CommentsOwnerHolder(this, 1), 16));
        this.session = CollectRunner.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(12, this));
        this.cachedValue = new CachedValue(new ValueFactory(13));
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
     * Applies one state to every part of the screen. It reads binding without a null check, so it
     * must run only while the view exists.
     */
    public static final void renderState(CommentsFragment commentsFragment, CommentsUiState commentsUiState) {
        MultiViewTypeAdapter adapter = commentsFragment.adapter;
        View loadingProgress = commentsFragment.binding.loadingProgress;
        boolean loading = commentsUiState.isLoading;
        String errorMessage = commentsUiState.errorMessage;
        List comments = commentsUiState.comments;
        // 0 is View.VISIBLE and 8 is View.GONE, here and throughout.
        loadingProgress.setVisibility(loading ? 0 : 8);
        // The error panel needs an error, no comments and no load in progress; the empty panel
        // below needs no error. One tests errorMessage != null and the other errorMessage == null,
        // so both are never shown at once.
        commentsFragment.binding.errorContainer.setVisibility(errorMessage != null && comments.isEmpty() && !loading ? 0 : 8);
        commentsFragment.binding.errorMessage.setText(errorMessage);
        commentsFragment.binding.emptyContainer.setVisibility(!loading && errorMessage == null && comments.isEmpty() ? 0 : 8);
        commentsFragment.binding.swipeRefresh.setRefreshing(commentsUiState.isRefreshing);
        commentsFragment.binding.loadMoreProgress.setVisibility(commentsUiState.isLoadingMore ? 0 : 8);
        // The list is shown whenever it has items, even alongside an error, so a failed refresh
        // leaves earlier comments on screen.
        commentsFragment.binding.commentsList.setVisibility(!comments.isEmpty() ? 0 : 8);
        String userName = commentsFragment.getSession().getUserName();
        String trimmedName;
        // A whitespace-only or empty user name becomes null, so the adapter sees only a real name
        // or null; for example "  x  " becomes "x" and "   " becomes null.
        if (userName != null) {
            trimmedName = StringUtils.trim(userName).toString();
            if (trimmedName.length() <= 0) {
                trimmedName = null;
            }
        } else {
            trimmedName = null;
        }
        adapter.currentUserName = trimmedName;
        ReplyListener commitCallback = new ReplyListener(commentsFragment, 1);
        adapter.submitList(ListUtils.copyOf(null, 0, comments), commitCallback);
        // Queued on the list's message queue, so it runs after this method returns rather than
        // during submitList.
        commentsFragment.binding.commentsList.post(new ReplyListener(commentsFragment, 2));
        commentsFragment.binding.sortTitle.setText(commentsUiState.sort.getTitle());
        // This also refreshes the submit button, so its state always follows the latest state.
        commentsFragment.bindReplyState(commentsUiState);
    }

    /**
     * The button is enabled only when no submission is running and the trimmed input has at least
     * 10 characters. A null Editable counts as length 0.
     */
    public final void updateSubmitButton(CommentsUiState commentsUiState) {
        Editable text = ((TextInputEditText) this.binding.editor.commentInput).getText();
        boolean enabled = false;
        int length = text != null ? StringUtils.trim(text.toString()).toString().length() : 0;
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

    public final void resetScroll() {
        // Runs only when a scroll was requested and a view exists. scrollPending is cleared only
        // once the scroll has run, so a call made while loading or refreshing leaves it set for a
        // later call.
        if (this.binding != null && this.scrollPending) {
            // Reads the view model's current state, not the state being rendered, so a load that
            // has started since is respected.
            CommentsUiState commentsUiState = (CommentsUiState) this.getViewModel().stateHolder.uiState.getValue();
            if (!commentsUiState.isRefreshing && !commentsUiState.isLoading) {
                CommentsBinding commentsBinding = this.binding;
                if (commentsBinding != null) {
                    commentsBinding.commentsList.o0();
                    this.binding.commentsList.h0(0);
                }
                this.scrollPending = false;
            }
        }
    }

    public final AuthSession getSession() {
        return (AuthSession) this.session.getValue();
    }

    public final CommentsViewModel getViewModel() {
        return (CommentsViewModel) this.viewModel.getValue();
    }

    /**
     * A logged-out user sees the login prompt in place of the composer. The reply banner and
     * cancel button appear only while a reply target is set.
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
            replyText = StringConcat.concat("\u062f\u0631 \u067e\u0627\u0633\u062e \u0628\u0647 ", replyTarget.displayName);
        } else {
            replyText = null;
        }
        // With no target the label is set to an empty string, so text from an earlier target does
        // not remain.
        textView.setText(replyText == null ? "" : replyText);
        ((TextView) this.binding.editor.cancelReplyButton).setVisibility(replyTarget == null ? 8 : 0);
        this.updateSubmitButton(commentsUiState);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each required child is looked up in turn. missingId always holds the ID just tried, so
        // the failure message names the first view that was not found.
        View view = layoutInflater.inflate(2131558510, viewGroup, false);
        int missingId = 2131362003;
        MaterialCardView composerCard = (MaterialCardView) ViewFinder.findChildViewById(view, 2131362003);
        if (composerCard != null) {
            missingId = 2131362027;
            ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362027);
            if (backButton != null) {
                missingId = 2131362060;
                MaterialButton retryButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362060);
                if (retryButton != null) {
                    missingId = 2131362192;
                    View editorView = ViewFinder.findChildViewById(view, 2131362192);
                    if (editorView != null) {
                        EditorBinding editor = EditorBinding.bind(editorView);
                        missingId = 2131362197;
                        LinearLayout disabledContainer = (LinearLayout) ViewFinder.findChildViewById(view, 2131362197);
                        if (disabledContainer != null) {
                            missingId = 2131362198;
                            TextView disabledMessage = (TextView) ViewFinder.findChildViewById(view, 2131362198);
                            if (disabledMessage != null) {
                                missingId = 2131362199;
                                LinearLayout emptyContainer = (LinearLayout) ViewFinder.findChildViewById(view, 2131362199);
                                if (emptyContainer != null) {
                                    missingId = 2131362200;
                                    LinearLayout errorContainer = (LinearLayout) ViewFinder.findChildViewById(view, 2131362200);
                                    if (errorContainer != null) {
                                        missingId = 2131362201;
                                        TextView errorMessage = (TextView) ViewFinder.findChildViewById(view, 2131362201);
                                        if (errorMessage != null) {
                                            missingId = 2131362202;
                                            ProgressBar loadingProgress = (ProgressBar) ViewFinder.findChildViewById(view, 2131362202);
                                            if (loadingProgress != null) {
                                                missingId = 2131362203;
                                                RecyclerView commentsList = (RecyclerView) ViewFinder.findChildViewById(view, 2131362203);
                                                if (commentsList != null) {
                                                    // The root is passed to the binding twice, as its
                                                    // root and as rootLayout. The views checked at
                                                    // 2131362229 and 2131363153 must exist but are not
                                                    // kept.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    missingId = 2131362229;
                                                    if ((FrameLayout) ViewFinder.findChildViewById(view, 2131362229) != null) {
                                                        missingId = 2131362608;
                                                        ProgressBar loadMoreProgress = (ProgressBar) ViewFinder.findChildViewById(view, 2131362608);
                                                        if (loadMoreProgress != null) {
                                                            missingId = 2131363022;
                                                            MaterialCardView sortCard = (MaterialCardView) ViewFinder.findChildViewById(view,
                                                                    2131363022);
                                                            if (sortCard != null) {
                                                                missingId = 2131363023;
                                                                TextView sortTitle = (TextView) ViewFinder.findChildViewById(view, 2131363023);
                                                                if (sortTitle != null) {
                                                                    missingId = 2131363077;
                                                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view,
                                                                            2131363077);
                                                                    if (swipeRefresh != null) {
                                                                        missingId = 2131363153;
                                                                        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131363153)
                                                                                != null) {
                                                                            missingId = 2131363154;
                                                                            View separator = ViewFinder.findChildViewById(view, 2131363154);
                                                                            if (separator != null) {
                                                                                missingId = 2131363155;
                                                                                TextView titleText = (TextView) ViewFinder.findChildViewById(view,
                                                                                        2131363155);
                                                                                if (titleText != null) {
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
        // Reached only when some required child lookup returned null.
        Assertions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before teardown so a scroll requested for this view does not carry over to a
        // view created later for this fragment.
        this.scrollPending = false;
        super.onDestroyView();
        // binding is non-null only between onCreateView and onDestroyView. Code that runs outside
        // that window must check it.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A missing entityType falls back to NEWS. A value that names no constant makes valueOf
        // throw IllegalArgumentException.
        String rawEntityType = this.requireArguments().getString("entityType");
        CommentEntityUiType entityType;
        if (rawEntityType != null) {
            entityType = CommentEntityUiType.valueOf(rawEntityType);
        } else {
            entityType = CommentEntityUiType.NEWS;
        }
        String rawEntityId = this.requireArguments().getString("entityId");
        // A missing entityId becomes an empty string, never null.
        String entityId = rawEntityId == null ? "" : rawEntityId;
        String replyCommentId = this.requireArguments().getString("replyCommentId");
        String replyDisplayName = this.requireArguments().getString("replyDisplayName");
        ConstraintLayout rootLayout = this.binding.rootLayout;
        InsetsListenerFactory insetsListener = new InsetsListenerFactory(13);
        WeakHashMap propertyAnimators = ViewCompatStore.propertyAnimators;
        ViewInsets.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
        Context context = this.requireContext();
        TokenStore tokenStore = TokenStore.Companion.getInstance(context);
        PreferenceStore preferences;
        String registrationMessage;
        String secondaryMessage;
        // Both feature flags default to true when their keys are absent. Missing messages become
        // empty strings.
        BaseConfigs configs = new BaseConfigs((preferences = tokenStore.preferences).getBoolean(PreferenceKeys.COMMENT_REGISTRATION_ENABLED, true),
                (registrationMessage = PreferenceStore.getString(preferences, PreferenceKeys.COMMENT_REGISTRATION_DISABLED_MESSAGE)) == null ? "" : registrationMessage,
                preferences.getBoolean(PreferenceKeys.SECONDARY_FEATURE_ENABLED, true),
                (secondaryMessage = PreferenceStore.getString(preferences, PreferenceKeys.SECONDARY_FEATURE_MESSAGE)) == null ? "" : secondaryMessage,
                tokenStore.getConfigValue(), BaseConfigs.Companion.clampInactiveDays(tokenStore.getInactiveDays()));
        // With comment registration disabled, everything but the disabled panel is hidden and the
        // method returns early. The adapter, the state collection and the load below are never set
        // up, and only the back button gets a listener.
        if (!configs.getCommentRegistrationEnabled()) {
            String commentRegistrationDisabledMessage = configs.getCommentRegistrationDisabledMessage();
            // A blank configured message falls back to the built-in text.
            String disabledText = StringUtils.isBlank(commentRegistrationDisabledMessage)
                    ? "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0627\u0645\u06a9\u0627\u0646 \u062b\u0628\u062a \u0646\u0638\u0631 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f."
                    : commentRegistrationDisabledMessage;
            this.binding.sortCard.setVisibility(8);
            this.binding.swipeRefresh.setEnabled(false);
            this.binding.commentsList.setVisibility(8);
            this.binding.loadingProgress.setVisibility(8);
            this.binding.emptyContainer.setVisibility(8);
            this.binding.errorContainer.setVisibility(8);
            this.binding.loadMoreProgress.setVisibility(8);
            this.binding.composerCard.setVisibility(8);
            this.binding.disabledContainer.setVisibility(0);
            this.binding.disabledMessage.setText(disabledText);
            this.binding.backButton.setOnClickListener(new ClickListener(this, 4));
            return;
        }
        TextView str = this.binding.titleText;
        String title = this.requireArguments().getString("screenTitle");
        if (title == null) {
            // Used when the arguments carry no screenTitle.
            title = this.getString(2132017283);
        }
        str.setText(title);
        // Set from the current state before collection starts, so the sort label is filled before
        // the first emission arrives.
        this.binding.sortTitle.setText(((CommentsUiState) this.getViewModel().stateHolder.uiState.getValue()).sort.getTitle());
        this.binding.backButton.setOnClickListener(new ClickListener(this, 5));
        this.binding.sortCard.setOnClickListener(new ClickListener(this, 6));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        this.binding.commentsList.setLayoutManager(layoutManager);
        this.binding.commentsList.setAdapter(this.adapter);
        this.binding.commentsList.i(new ScrollListener(layoutManager, this));
        ((MaterialButton) this.binding.editor.loginButton).setOnClickListener(new ClickListener(this, 0));
        ((AppCompatImageView) this.binding.editor.composerIcon).setOnClickListener(new ClickListener(this, 1));
        ((TextView) this.binding.editor.cancelReplyButton).setOnClickListener(new ClickListener(this, 2));
        ((TextInputEditText) this.binding.editor.commentInput).addTextChangedListener(new TextWatcherAdapter(4, this));
        ((MaterialButton) this.binding.editor.submitButton).setOnClickListener(new ClickListener(this, 3));
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Launched in the view lifecycle's scope, so collection ends when the view is destroyed,
        // alongside binding being set to null.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner), null, null, new CommentsCollectAction(this, null, 3), 3);
        this.binding.retryButton.setOnClickListener(new ClickListener(this, 7));
        this.binding.swipeRefresh.setOnRefreshListener(new RefreshListener(5, this));
        CommentsViewModel.loadComments(this.getViewModel(), entityType, entityId, 20, null, 24);
        // A reply target is set only when both the comment id and the display name are present and
        // non-blank. A blank value in either skips it.
        if (replyCommentId != null && !StringUtils.isBlank(replyCommentId) && replyDisplayName != null && !StringUtils.isBlank(replyDisplayName)) {
            this.getViewModel().setReplyTarget(replyCommentId, replyDisplayName);
            ((TextInputEditText) this.binding.editor.commentInput).post(new ReplyListener(this, 0));
        }
    }
}
