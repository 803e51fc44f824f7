/*
 * Serves five unrelated lists from one ListAdapter-style class, and the constructor used fixes the
 * mode for good: viewType 0 for threaded comments, 1 for media thumbnails plus an add placeholder,
 * 2 for brand/model/trim pick rows, 3 for an all-check header with body options, and 4 for search
 * suggestions. onCreateViewHolder and onBindViewHolder both switch on that fixed mode. In modes 1
 * and 3 they also depend on the per-position type from getItemViewType, so the holder class built
 * for a type must be the one the bind branch casts to. The untyped owner and listener fields carry
 * mode-specific collaborators, which the bind and create code cast back to concrete classes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import ir.fentatra.cartech.data.local.models.SearchAdsResultItem;
import ir.fentatra.cartech.data.remote.models.comments.CommentItem;
import ir.fentatra.cartech.data.remote.models.comments.CommentPublishStatus;
import ir.fentatra.cartech.data.remote.models.comments.CommentReactionType;
import ir.fentatra.cartech.presentation.ui.ads.search.SearchFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class MultiViewTypeAdapter extends ChipAdapter {
    /**
     * Shared comparator that only the mode-0 constructor passes to ChipAdapter; every other
     * constructor supplies its own diff callback.
     */
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(9);
    /**
     * Holds a different type in each mode (ReplyCallbacks, MediaListener, SelectionListener,
     * FilterCallback or ResultsListener), so it is only cast where the mode is already known.
     */
    public final Object listener;
    /**
     * Left unset by the mode-0 constructor and mutable, because mode 0 reads it as the current
     * user's name string. Until it is assigned, no comment is treated as the user's own.
     */
    public Object owner;
    /**
     * Adapter mode from 0 to 4, set once per constructor; this is not the RecyclerView per-item
     * view type, which getItemViewType computes separately.
     */
    public final int viewType;

    /**
     * Dispatches on the adapter mode, and each branch casts both the holder and the item to the
     * classes its mode creates and stores. Listeners are always reassigned or cleared, because
     * recycled holders keep whatever the previous position set.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        int kind = this.viewType;
        switch (kind) {
            case 0:
                CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
                Object item = getItem(position);
                Session session = (Session) item;
                ResultsLayoutBinding resultsLayoutBinding = commentViewHolder.binding;
                TextView replyButton = (TextView) resultsLayoutBinding.replyButton;
                TextView actionText = (TextView) resultsLayoutBinding.actionText;
                TextView dislikeText = resultsLayoutBinding.dislikeText;
                TextView likeText = (TextView) resultsLayoutBinding.likeText;
                Context context = ((LinearLayoutCompat) resultsLayoutBinding.root).getContext();
                ViewGroup.LayoutParams layoutParams = ((LinearLayoutCompat) resultsLayoutBinding.root).getLayoutParams();
                // Assumes the row's parent gave it ExtendedLayoutParams; any other params class
                // fails this cast.
                ExtendedLayoutParams extendedLayoutParams = (ExtendedLayoutParams) layoutParams;
                // Indentation grows with reply depth but is capped at three levels. For example,
                // depth 5 clamps to 3, giving 3 × 20 = 60 dp, which is 120 px at density 2.0;
                // depth 0 gives no margin.
                int min = Math.min(session.depth, 3);
                MultiViewTypeAdapter multiViewTypeAdapter = commentViewHolder.adapter;
                extendedLayoutParams.setMarginStart((int) (min * 20 * context.getResources().getDisplayMetrics().density));
                // Reset explicitly so a recycled row never keeps an end margin set elsewhere.
                extendedLayoutParams.setMarginEnd(0);
                ((LinearLayoutCompat) resultsLayoutBinding.root).setLayoutParams(extendedLayoutParams);
                CommentItem commentItem = session.comment;
                String displayName = commentItem.getDisplayName();
                // Falls back from the display name to the user's full name, then to a fixed
                // literal, so the name text and the ownership check below never see null.
                if (displayName == null && (displayName = commentItem.getUserFullName()) == null) {
                    displayName = "کاربر کارتِک";
                }
                resultsLayoutBinding.nameText.setText(displayName);
                TextView dateText = (TextView) resultsLayoutBinding.dateText;
                String createdAt = commentItem.getCreatedAt();
                // Outer guard: any exception escaping the pattern loop leaves createdAt as the raw
                // server value, which is then shown unchanged.
                try {
                    // tries each known format until one parses; otherwise the raw value is shown
                    Iterator iterator = ListHelpers.listOf(new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss"}).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        String pattern = (String) iterator.next();
                        Object parsed;
                        // Each pattern's parse failure is caught here and wrapped, then turned to
                        // null below so the loop simply tries the next pattern. A null createdAt
                        // fails every pattern and reaches setText as null.
                        try {
                            DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                            // The patterns match 'Z' only as literal text, so the zone has to be
                            // forced to UTC here; otherwise the instant would be read in the
                            // device zone before formatDate sees it.
                            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            parsed = dateFormat.parse(createdAt);
                        } catch (Throwable throwable) {
                            parsed = new FailedResult(throwable);
                        }
                        if (parsed instanceof FailedResult) {
                            parsed = null;
                        }
                        Date date = (Date) parsed;
                        if (date != null) {
                            createdAt = ContextResolver.formatDate(date);
                            break;
                        }
                    }
                } catch (Exception ignored) {
                }
                dateText.setText(createdAt);
                // An edited body, when present, is shown in place of the original content.
                String editedContent = commentItem.getEditedContent();
                ((TextView) resultsLayoutBinding.contentText).setText(editedContent == null ? commentItem.getContent() : editedContent);
                TextView replyToText = (TextView) resultsLayoutBinding.replyToText;
                String replyToName = session.replyToName;
                // The reply-to label is shown (0 is VISIBLE) only for replies with a known target
                // name; otherwise it is removed from layout (8 is GONE).
                if (replyToName != null) {
                    replyToText.setText("در پاسخ به ".concat(replyToName));
                    replyToText.setVisibility(0);
                } else {
                    replyToText.setVisibility(8);
                }
                ((TextView) resultsLayoutBinding.pendingText).setVisibility(commentItem.getStatus() == CommentPublishStatus.PENDING ? 0 : 8);
                // Pending comments are shown but cannot be replied to, reacted to or toggled by
                // like/dislike; this flag drives that below.
                boolean isPending = commentItem.getStatus() == CommentPublishStatus.PENDING;
                boolean isOwnComment = false;
                // The comment counts as the user's own when the normalized current name equals any
                // normalized candidate: the display name, the full name, or the name actually
                // shown. Null candidates are dropped first.
                String currentUserName = (String) multiViewTypeAdapter.owner;
                if (currentUserName != null) {
                    String normalizedUser = TextNormalizer.normalize(currentUserName);
                    String commentDisplayName = commentItem.getDisplayName();
                    String normalizedDisplayName = commentDisplayName != null ? TextNormalizer.normalize(commentDisplayName) : null;
                    String userFullName = commentItem.getUserFullName();
                    String normalizedFullName = userFullName != null ? TextNormalizer.normalize(userFullName) : null;
                    String normalizedShownName = TextNormalizer.normalize(displayName);
                    ArrayList candidateNames = ArrayHelpers.filterNotNull(new String[]{normalizedDisplayName, normalizedFullName, normalizedShownName});
                    if (!candidateNames.isEmpty()) {
                        for (Object candidateName : candidateNames) {
                            if (ValueChecks.areEqual((String) candidateName, normalizedUser)) {
                                isOwnComment = true;
                                break;
                            }
                        }
                    }
                }
                // Counts are concatenated with a fixed suffix label; a count of 0 is still shown.
                likeText.setText(commentItem.getLikesCount() + " لایک");
                dislikeText.setText(commentItem.getDislikesCount() + " دیس لایک");
                boolean isLiked = commentItem.getUserReaction() == CommentReactionType.LIKE;
                boolean isDisliked = commentItem.getUserReaction() == CommentReactionType.DISLIKE;
                // Highlighting is decided separately for each button from the user's reaction, so
                // at most one of the two is highlighted. The unhighlighted text colour is the same
                // raw resource id for both.
                likeText.setBackground(context.getDrawable(isLiked ? R.drawable.bg_reaction_like : R.drawable.bg_reaction_neutral));
                likeText.setTextColor(context.getColor(isLiked ? R.color.teal_700 : 2131099796));
                dislikeText.setBackground(context.getDrawable(isDisliked ? R.drawable.bg_reaction_dislike : R.drawable.bg_reaction_neutral));
                dislikeText.setTextColor(context.getColor(isDisliked ? R.color.c_9E9E9E : 2131099796));
                // Replies are treated as present if the server flag says so or if some replies are
                // already loaded, so the toggle still appears after the flag is cleared.
                boolean hasReplies = commentItem.getHasReplies() || !commentItem.getReplies().isEmpty();
                TextView toggleRepliesText = (TextView) resultsLayoutBinding.toggleRepliesText;
                if (hasReplies) {
                    toggleRepliesText.setVisibility(0);
                    // When expanded, the toggle shows a fixed hide label; when collapsed, it shows
                    // the reply count wrapped with a prefix and suffix through formatCount.
                    toggleRepliesText.setText(commentItem.getRepliesExpanded() ? "مخفی\u200cسازی پاسخ\u200cها" : StringBuilders.formatCount(commentItem.getRepliesCount(), "نمایش ", " پاسخ"));
                    // One listener class serves every action on a comment, and the last argument
                    // selects it: 0 toggle, 1 load more, 2 like, 3 dislike, and 4 or 5 for the
                    // action text depending on ownership.
                    toggleRepliesText.setOnClickListener(new ReplyActionListener(multiViewTypeAdapter, session, 0));
                } else {
                    toggleRepliesText.setVisibility(8);
                }
                TextView loadMoreRepliesText = (TextView) resultsLayoutBinding.loadMoreRepliesText;
                // "Load more" needs both an expanded thread and another page; a collapsed thread
                // hides it even if more pages exist.
                if (commentItem.getRepliesExpanded() && commentItem.getRepliesHasNextPage()) {
                    loadMoreRepliesText.setVisibility(0);
                    loadMoreRepliesText.setOnClickListener(new ReplyActionListener(multiViewTypeAdapter, session, 1));
                } else {
                    loadMoreRepliesText.setVisibility(8);
                }
                ((ProgressBar) resultsLayoutBinding.repliesProgress).setVisibility(commentItem.isLoadingReplies() ? 0 : 8);
                boolean actionsEnabled = !isPending;
                // All three actions are enabled or disabled together from the pending state.
                CommentViewHolder.setActionEnabled(replyButton, actionsEnabled);
                CommentViewHolder.setActionEnabled(likeText, actionsEnabled);
                CommentViewHolder.setActionEnabled(dislikeText, actionsEnabled);
                // The listeners are cleared for pending comments rather than left alone, because a
                // recycled holder would otherwise keep the handlers of the last comment it showed.
                if (!isPending) {
                    replyButton.setOnClickListener(new ClickDispatcher(multiViewTypeAdapter, session, displayName, 0));
                    likeText.setOnClickListener(new ReplyActionListener(multiViewTypeAdapter, session, 2));
                    dislikeText.setOnClickListener(new ReplyActionListener(multiViewTypeAdapter, session, 3));
                } else {
                    replyButton.setOnClickListener(null);
                    likeText.setOnClickListener(null);
                    dislikeText.setOnClickListener(null);
                }
                // The action text is always visible; only its label and action code (5 for own
                // comments, 4 otherwise) change with ownership.
                actionText.setVisibility(0);
                actionText.setText(isOwnComment ? "حذف" : "گزارش");
                if (!isOwnComment) {
                    actionText.setOnClickListener(new ReplyActionListener(multiViewTypeAdapter, session, 4));
                } else {
                    actionText.setOnClickListener(new ReplyActionListener(multiViewTypeAdapter, session, 5));
                }
                return;
            case 1:
                // Relies on getItemViewType having mapped ValueEvent to type 1 and EmptyEvent to
                // type 2, so the holder cast in each branch matches what onCreateViewHolder built.
                Event event = (Event) getItem(position);
                if (event instanceof ValueEvent) {
                    MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
                    MediaItem mediaItem = ((ValueEvent) event).item;
                    View itemView = mediaViewHolder.itemView;
                    ProfileBinding profileBinding = mediaViewHolder.binding;
                    MediaUploadState uploadState = mediaItem.uploadState;
                    Uri uri = mediaItem.uri;
                    // Only a non-null, non-blank uri is loaded directly, with a 250×250 size
                    // override. A null or blank uri falls back to requesting mediaItem.source
                    // instead, with the same placeholder and error drawable.
                    if (uri != null) {
                        String uriText = uri.toString();
                        if (!TextChecks.isBlank(uriText)) {
                            ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(uri).k(R.drawable.ic_profile)).error(R.drawable.ic_profile)).override(250, 250)).into((ImageView) profileBinding.image);
                        } else {
                            ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).o(mediaItem.source).k(R.drawable.ic_profile)).error(R.drawable.ic_profile)).into((ImageView) profileBinding.image);
                        }
                    } else {
                        ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).o(mediaItem.source).k(R.drawable.ic_profile)).error(R.drawable.ic_profile)).into((ImageView) profileBinding.image);
                    }
                    ((ProgressBar) profileBinding.uploadProgress).setVisibility(uploadState == MediaUploadState.UPLOADING ? 0 : 8);
                    // UPLOADING shows only the progress bar, and ERROR shows the overlay and the
                    // icon together; any other state hides all three.
                    View errorOverlay = (View) profileBinding.errorOverlay;
                    MediaUploadState errorState = MediaUploadState.ERROR;
                    errorOverlay.setVisibility(uploadState == errorState ? 0 : 8);
                    ((ImageView) profileBinding.errorIcon).setVisibility(uploadState == errorState ? 0 : 8);
                    ((MaterialCardView) profileBinding.badgeCard).setVisibility(mediaItem.showBadge ? 0 : 8);
                    ((FrameLayout) profileBinding.root).setOnClickListener(new ItemClickDispatcher(3, mediaViewHolder, mediaItem));
                    return;
                }
                // Placeholder rows need no data, only a click handler bound to their holder.
                if (event instanceof EmptyEvent) {
                    MediaPlaceholderViewHolder placeholderViewHolder = (MediaPlaceholderViewHolder) holder;
                    ((FrameLayout) placeholderViewHolder.binding.root).setOnClickListener(new ClickActionListener(1, placeholderViewHolder));
                    return;
                }
                // Any other event kind is handed to throwInvalidKind; nothing is bound for it.
                KindDispatcher.throwInvalidKind();
                return;
            case 2:
                BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
                Object selectionItem = getItem(position);
                BrandSelectionEvent brandSelectionEvent = (BrandSelectionEvent) selectionItem;
                MultiViewTypeAdapter selectionAdapter = brandViewHolder.adapter;
                BottomSheetBinding bottomSheetBinding = brandViewHolder.binding;
                ((TextView) bottomSheetBinding.titleText).setText(brandSelectionEvent.getLabel());
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) bottomSheetBinding.checkBox;
                // Brand rows are ArticleFeedItem, model rows are ModelSelectionEvent, and trim
                // rows are TrimHit; any other class is rejected.
                boolean isBrandEvent = brandSelectionEvent instanceof ArticleFeedItem;
                boolean expandable;
                if (isBrandEvent) {
                    // Brands and models take expandability from their option, while trims are
                    // always leaf rows and get false.
                    expandable = ((ArticleFeedItem) brandSelectionEvent).option.expandable;
                } else if (brandSelectionEvent instanceof ModelSelectionEvent) {
                    expandable = ((ModelSelectionEvent) brandSelectionEvent).option.expandable;
                } else {
                    if (!(brandSelectionEvent instanceof TrimHit)) {
                        KindDispatcher.throwInvalidKind();
                        return;
                    }
                    expandable = false;
                }
                ((ImageView) bottomSheetBinding.arrowIcon).setVisibility(expandable ? 0 : 8);
                materialCheckBox.setVisibility(!expandable ? 0 : 8);
                if (!expandable) {
                    // Cleared before setChecked so restoring state on a recycled box cannot fire a
                    // handler left by an earlier binding. No handler is reattached; selection goes
                    // through the row click below.
                    materialCheckBox.setOnCheckedChangeListener(null);
                    // Checked state is read from the owning fragment's current selections instead
                    // of being stored on the item, so it stays correct after rebinding.
                    CarSelectionFragment carSelectionFragment = (CarSelectionFragment) selectionAdapter.owner;
                    boolean checked;
                    if (isBrandEvent) {
                        // A brand counts as checked when its id is a key in selectedBrands; models
                        // and trims are checked by their full id path.
                        checked = carSelectionFragment.selectedBrands.containsKey(((ArticleFeedItem) brandSelectionEvent).option.entity.getId());
                    } else if (brandSelectionEvent instanceof ModelSelectionEvent) {
                        ModelSelectionEvent modelSelectionEvent = (ModelSelectionEvent) brandSelectionEvent;
                        checked = carSelectionFragment.isModelSelected(modelSelectionEvent.brand.getId(), modelSelectionEvent.option.entity.getId());
                    } else {
                        if (!(brandSelectionEvent instanceof TrimHit)) {
                            KindDispatcher.throwInvalidKind();
                            return;
                        }
                        TrimHit trimHit = (TrimHit) brandSelectionEvent;
                        checked = CarSelectionFragment.isTrimSelected(carSelectionFragment, trimHit.brand.getId(), trimHit.model.getId(), trimHit.trim.getId());
                    }
                    materialCheckBox.setChecked(checked);
                }
                ((LinearLayout) bottomSheetBinding.root).setOnClickListener(new ItemClickDispatcher(6, selectionAdapter, brandSelectionEvent));
                return;
            case 3:
                // getItemViewType gives the header type 0, a non-expandable body type 1 and an
                // expandable body type 2; the holder casts below rely on that mapping.
                OverviewItem overviewItem = (OverviewItem) getItem(position);
                if (overviewItem instanceof OverviewHeaderItem) {
                    CheckBoxViewHolder checkBoxViewHolder = (CheckBoxViewHolder) holder;
                    boolean allChecked = ((OverviewHeaderItem) overviewItem).allChecked;
                    MaterialCheckBox allCheckBox = (MaterialCheckBox) checkBoxViewHolder.binding.checkBox;
                    // The order matters: detach, set text and checked state, then attach.
                    // Otherwise setChecked would invoke the old listener with the new row's value.
                    allCheckBox.setOnCheckedChangeListener(null);
                    allCheckBox.setText("همه مدل\u200cها");
                    allCheckBox.setChecked(allChecked);
                    allCheckBox.setOnCheckedChangeListener(new AllCheckListener(0, checkBoxViewHolder.adapter));
                    return;
                }
                if (!(overviewItem instanceof BodyItem)) {
                    KindDispatcher.throwInvalidKind();
                    return;
                }
                // Expandable body items got the bottom-sheet holder at creation, so the holder's
                // class tells which layout to bind.
                if (holder instanceof BottomSheetViewHolder) {
                    BottomSheetViewHolder bottomSheetViewHolder = (BottomSheetViewHolder) holder;
                    BodyItem bodyItem = (BodyItem) overviewItem;
                    BottomSheetBinding bodyBinding = bottomSheetViewHolder.binding;
                    ((TextView) bodyBinding.titleText).setText(bodyItem.option.entity.getText());
                    ((ImageView) bodyBinding.arrowIcon).setVisibility(0);
                    ((MaterialCheckBox) bodyBinding.checkBox).setVisibility(8);
                    MultiViewTypeAdapter bodyAdapter = bottomSheetViewHolder.adapter;
                    ((LinearLayout) bodyBinding.root).setOnClickListener(new ItemClickDispatcher(7, bodyAdapter, bodyItem));
                    return;
                }
                CheckBoxViewHolder bodyCheckBoxViewHolder = (CheckBoxViewHolder) holder;
                BodyItem checkableBodyItem = (BodyItem) overviewItem;
                MaterialCheckBox bodyCheckBox = (MaterialCheckBox) bodyCheckBoxViewHolder.binding.checkBox;
                // Same detach, set, reattach order as the header, so restoring
                // checkableBodyItem.checked does not report a change.
                bodyCheckBox.setOnCheckedChangeListener(null);
                bodyCheckBox.setText(checkableBodyItem.option.entity.getText());
                bodyCheckBox.setChecked(checkableBodyItem.checked);
                bodyCheckBox.setOnCheckedChangeListener(new FilterCheckListener(1, bodyCheckBoxViewHolder.adapter, checkableBodyItem));
                return;
            default:
                LinearViewHolder linearViewHolder = (LinearViewHolder) holder;
                // Default covers mode 4; items must be BrandItem, ModelItem or TrimItem.
                SearchAdsResultItem searchAdsResultItem = (SearchAdsResultItem) getItem(position);
                SearchResultBinding searchResultBinding = linearViewHolder.binding;
                MultiViewTypeAdapter resultsAdapter = linearViewHolder.adapter;
                ((LinearLayout) searchResultBinding.content).setOnClickListener(new ResultClickDispatcher(2, resultsAdapter, searchAdsResultItem));
                SearchFragment searchFragment = (SearchFragment) resultsAdapter.owner;
                boolean isBrand = searchAdsResultItem instanceof SearchAdsResultItem.BrandItem;
                String text;
                if (isBrand) {
                    text = ((SearchAdsResultItem.BrandItem) searchAdsResultItem).getBrand().getText();
                } else if (searchAdsResultItem instanceof SearchAdsResultItem.ModelItem) {
                    SearchAdsResultItem.ModelItem modelItem = (SearchAdsResultItem.ModelItem) searchAdsResultItem;
                    // For example, brand text "A" with model "B" gives "A ، B"; with an empty
                    // brand, only "B".
                    if (modelItem.getBrandText().length() > 0) {
                        text = StringConcat.joinParts(modelItem.getBrandText(), " ، ", modelItem.getModel().getText());
                    } else {
                        text = modelItem.getModel().getText();
                    }
                } else {
                    if (!(searchAdsResultItem instanceof SearchAdsResultItem.TrimItem)) {
                        KindDispatcher.throwInvalidKind();
                        return;
                    }
                    SearchAdsResultItem.TrimItem trimItem = (SearchAdsResultItem.TrimItem) searchAdsResultItem;
                    // Empty parent parts are dropped before joining. Brand "A" with an empty model
                    // and trim "T" gives "A ، T"; with both empty, only "T".
                    Iterable parts = ListHelpers.listOf(new String[]{trimItem.getBrandText(), trimItem.getModel().getText()});
                    ArrayList nonEmptyParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            nonEmptyParts.add(part);
                        }
                    }
                    String parentText = CollectionHelpers.joinToString(nonEmptyParts, " ، ", null, null, null, 62);
                    text = trimItem.getTrim().getText();
                    if (parentText.length() > 0) {
                        text = StringConcat.joinParts(parentText, " ، ", text);
                    }
                }
                // Builds a parenthetical from the active filters: used condition, installment
                // payment and a body type. A null filter state gives an empty description, and
                // passing through a set drops duplicate labels.
                FilterState filterState = (FilterState) searchFragment.getViewModel().filterState.getValue();
                String remittancePrefix = "";
                String filterDescription;
                if (filterState == null) {
                    filterDescription = "";
                } else {
                    ArrayList labels = new ArrayList<>();
                    if (filterState.condition == CarCondition.USED) {
                        labels.add("کارکرده");
                    }
                    if (filterState.paymentOptions.contains(PaymentOption.INSTALLMENT)) {
                        labels.add("اقساطی");
                    }
                    String bodyType = filterState.bodyType;
                    if (bodyType != null) {
                        labels.add("بدنه ".concat(bodyType));
                    }
                    filterDescription = CollectionHelpers.joinToString(CollectionHelpers.toList(CollectionHelpers.toMutableSet(labels)), "، ", null, null, null, 62);
                }
                // Read again, separately from the labels, because a remittance condition changes
                // the title prefix rather than adding a parenthetical label.
                FilterState currentFilterState = (FilterState) searchFragment.getViewModel().filterState.getValue();
                if ((currentFilterState != null ? currentFilterState.condition : null) == CarCondition.REMITTANCE) {
                    remittancePrefix = "حواله ";
                }
                TextView titleText = (TextView) searchResultBinding.titleText;
                TextView typeText = (TextView) searchResultBinding.typeText;
                // A blank description yields the title without parentheses; otherwise "
                // (description)" is appended after the item text.
                titleText.setText(TextChecks.isBlank(filterDescription) ? StringConcat.concatParts("نمایش آگهی\u200cهای ", remittancePrefix, text) : StringBuilders.buildLabel("نمایش آگهی\u200cهای ", remittancePrefix, text, " (", filterDescription).append(")").toString());
                // The type label follows the same three-way item split as the title text.
                if (isBrand) {
                    typeText.setText("برند");
                } else if (searchAdsResultItem instanceof SearchAdsResultItem.ModelItem) {
                    typeText.setText("مدل");
                } else {
                    if (!(searchAdsResultItem instanceof SearchAdsResultItem.TrimItem)) {
                        KindDispatcher.throwInvalidKind();
                        return;
                    }
                    typeText.setText("تیپ");
                }
                // Sort orders 2 and 3 each pick their own icon, while 1, null and any other value
                // share one resource.
                Integer num = (Integer) searchFragment.getViewModel().sortOrder.getValue();
                ((AppCompatImageView) searchResultBinding.icon).setImageResource((num == null || num.intValue() != 1) ? (num == null || num.intValue() != 2) ? (num == null || num.intValue() != 3) ? 2131231069 : 2131231099 : 2131231114 : 2131231069);
                return;
        }
    }

    /**
     * Builds the holder that the matching bind branch will cast to, choosing by the adapter mode
     * and, in modes 1 and 3, by the per-item type.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        int kind = this.viewType;
        switch (kind) {
            case 0:
                View commentView = HashCombiner.inflate(parent, R.layout.results_layout, parent, false);
                // missingId is advanced before each lookup, so on failure it names the first view
                // not found. For example, if the first four views resolve and the fifth does not,
                // it holds R.id.divider.
                int missingId = R.id.action_double_tap_error;
                TextView actionDoubleTapError = (TextView) StreamCloser.findChildViewById(commentView, R.id.action_double_tap_error);
                if (actionDoubleTapError != null) {
                    missingId = R.id.btn_send_comment;
                    TextView btnSendComment = (TextView) StreamCloser.findChildViewById(commentView, R.id.btn_send_comment);
                    if (btnSendComment != null) {
                        missingId = R.id.btn_submit_otp;
                        TextView btnSubmitOtp = (TextView) StreamCloser.findChildViewById(commentView, R.id.btn_submit_otp);
                        if (btnSubmitOtp != null) {
                            missingId = R.id.dislike;
                            TextView dislike = (TextView) StreamCloser.findChildViewById(commentView, R.id.dislike);
                            if (dislike != null) {
                                missingId = R.id.divider;
                                TextView divider = (TextView) StreamCloser.findChildViewById(commentView, R.id.divider);
                                if (divider != null) {
                                    missingId = R.id.indicator_container;
                                    TextView indicatorContainer = (TextView) StreamCloser.findChildViewById(commentView, R.id.indicator_container);
                                    if (indicatorContainer != null) {
                                        missingId = R.id.input_otp_layout;
                                        View inputOtpLayout = StreamCloser.findChildViewById(commentView, R.id.input_otp_layout);
                                        if (inputOtpLayout != null) {
                                            missingId = R.id.indicator_selected;
                                            ProgressBar indicatorSelected = (ProgressBar) StreamCloser.findChildViewById(commentView, R.id.indicator_selected);
                                            if (indicatorSelected != null) {
                                                missingId = R.id.ll_filters;
                                                TextView llFilters = (TextView) StreamCloser.findChildViewById(commentView, R.id.ll_filters);
                                                if (llFilters != null) {
                                                    missingId = R.id.tv_message;
                                                    TextView tvMessage = (TextView) StreamCloser.findChildViewById(commentView, R.id.tv_message);
                                                    if (tvMessage != null) {
                                                        missingId = R.id.tv_message_body;
                                                        TextView tvMessageBody = (TextView) StreamCloser.findChildViewById(commentView, R.id.tv_message_body);
                                                        if (tvMessageBody != null) {
                                                            missingId = R.id.tv_name;
                                                            TextView tvName = (TextView) StreamCloser.findChildViewById(commentView, R.id.tv_name);
                                                            if (tvName != null) {
                                                                missingId = R.id.tv_time;
                                                                TextView tvTime = (TextView) StreamCloser.findChildViewById(commentView, R.id.tv_time);
                                                                if (tvTime != null) {
                                                                    return new CommentViewHolder(this, new ResultsLayoutBinding((LinearLayoutCompat) commentView, actionDoubleTapError, btnSendComment, btnSubmitOtp, dislike, divider, indicatorContainer, inputOtpLayout, indicatorSelected, llFilters, tvMessage, tvMessageBody, tvName, tvTime));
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
                // Reports the resource name of the absent view. Execution only reaches here when
                // some lookup returned null.
                ViewBindingErrors.missingView("Missing required view with ID: ".concat(commentView.getResources().getResourceName(missingId)));
                return null;
            case 1:
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                // Type 1 comes from ValueEvent items and type 2 from EmptyEvent items; any other
                // type reaches the invalid-type failure below.
                if (itemViewType == 1) {
                    View mediaView = from.inflate(R.layout.profile, parent, false);
                    int missingMediaId = R.id.adDividerOut;
                    ImageView errorIcon = (ImageView) StreamCloser.findChildViewById(mediaView, R.id.adDividerOut);
                    if (errorIcon != null) {
                        missingMediaId = R.id.ad_container;
                        View errorOverlay = StreamCloser.findChildViewById(mediaView, R.id.ad_container);
                        if (errorOverlay != null) {
                            missingMediaId = R.id.adDate;
                            // The view with this id must exist for creation to succeed, even
                            // though the binding below does not receive it.
                            if (((MaterialCardView) StreamCloser.findChildViewById(mediaView, R.id.adDate)) != null) {
                                missingMediaId = R.id.chat_container;
                                ImageView image = (ImageView) StreamCloser.findChildViewById(mediaView, R.id.chat_container);
                                if (image != null) {
                                    missingMediaId = R.id.cv_expired;
                                    MaterialCardView badgeCard = (MaterialCardView) StreamCloser.findChildViewById(mediaView, R.id.cv_expired);
                                    if (badgeCard != null) {
                                        missingMediaId = R.id.indicator;
                                        ProgressBar uploadProgress = (ProgressBar) StreamCloser.findChildViewById(mediaView, R.id.indicator);
                                        if (uploadProgress != null) {
                                            // Media holders get the MediaListener from listener,
                                            // whereas placeholder holders below get the
                                            // ImageSliderBinder from owner.
                                            return new MediaViewHolder(new ProfileBinding((FrameLayout) mediaView, errorIcon, errorOverlay, image, badgeCard, uploadProgress, 13), (MediaListener) this.listener);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ViewBindingErrors.missingView("Missing required view with ID: ".concat(mediaView.getResources().getResourceName(missingMediaId)));
                    return null;
                }
                if (itemViewType == 2) {
                    View placeholderView = from.inflate(R.layout.list_item_add_placeholder, parent, false);
                    if (((MaterialCardView) StreamCloser.findChildViewById(placeholderView, R.id.add_button_add)) != null) {
                        return new MediaPlaceholderViewHolder(new FrameBinding(24, (FrameLayout) placeholderView), (ImageSliderBinder) this.owner);
                    }
                    ViewBindingErrors.missingView("Missing required view with ID: ".concat(placeholderView.getResources().getResourceName(R.id.add_button_add)));
                    return null;
                }
                ApiAssertions.fail("Invalid view type");
                return null;
            case 2:
                BottomSheetBinding brandBinding = BottomSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new BrandViewHolder(this, brandBinding);
            case 3:
                // Types 0 (header) and 1 (leaf body) share the checkbox layout; only type 2
                // (expandable body) gets the bottom-sheet row.
                if (itemViewType != 2) {
                    CheckBoxBinding checkBoxBinding = CheckBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new CheckBoxViewHolder(this, checkBoxBinding);
                }
                BottomSheetBinding bodyBinding = BottomSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new BottomSheetViewHolder(this, bodyBinding);
            default:
                View resultView = HashCombiner.inflate(parent, 2131558580, parent, false);
                // Same first-missing-view tracking as the other modes, for the four views the
                // search-result binding needs.
                int missingResultId = R.id.search_adapter_clear;
                AppCompatImageView appCompatImageView = (AppCompatImageView) StreamCloser.findChildViewById(resultView, R.id.search_adapter_clear);
                if (appCompatImageView != null) {
                    missingResultId = R.id.search_adapter_content;
                    LinearLayout linearLayout = (LinearLayout) StreamCloser.findChildViewById(resultView, R.id.search_adapter_content);
                    if (linearLayout != null) {
                        missingResultId = R.id.search_adapter_info;
                        TextView infoText = (TextView) StreamCloser.findChildViewById(resultView, R.id.search_adapter_info);
                        if (infoText != null) {
                            missingResultId = R.id.search_adapter_name;
                            TextView nameText = (TextView) StreamCloser.findChildViewById(resultView, R.id.search_adapter_name);
                            if (nameText != null) {
                                return new LinearViewHolder(this, new SearchResultBinding((LinearLayout) resultView, appCompatImageView, linearLayout, infoText, nameText, 19));
                            }
                        }
                    }
                }
                ViewBindingErrors.missingView("Missing required view with ID: ".concat(resultView.getResources().getResourceName(missingResultId)));
                return null;
        }
    }

    /**
     * Comment mode (0); owner stays null until assigned, so ownership matching is skipped until
     * then.
     */
    public MultiViewTypeAdapter(ReplyCallbacks replyCallbacks) {
        super(DIFF_CALLBACK);
        this.viewType = 0;
        this.listener = replyCallbacks;
    }

    /**
     * Only modes 1 and 3 mix layouts; the other modes defer to the superclass type.
     */
    @Override
    public final int getItemViewType(int position) {
        int kind = this.viewType;
        // Default for a non-expandable body item in mode 3; expandable bodies override it to 2,
        // and the header keeps 0.
        int type = 1;
        switch (kind) {
            case 1:
                Event event = (Event) getItem(position);
                if (!(event instanceof ValueEvent)) {
                    if (!(event instanceof EmptyEvent)) {
                        KindDispatcher.throwInvalidKind();
                        return 0;
                    }
                    return 2;
                }
                return 1;
            case 3:
                OverviewItem overviewItem = (OverviewItem) getItem(position);
                if (!(overviewItem instanceof OverviewHeaderItem)) {
                    if (overviewItem instanceof BodyItem) {
                        if (((BodyItem) overviewItem).option.expandable) {
                            type = 2;
                        }
                        return type;
                    }
                    // An unknown overview item is handed to throwInvalidKind, and 0 is returned if
                    // control comes back.
                    KindDispatcher.throwInvalidKind();
                }
                return 0;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Media mode (1): the listener handles thumbnail taps and the owner is passed to placeholder
     * holders.
     */
    public MultiViewTypeAdapter(MediaListener mediaListener, ImageSliderBinder imageSliderBinder) {
        super(new ItemComparator(6));
        this.viewType = 1;
        this.listener = mediaListener;
        this.owner = imageSliderBinder;
    }

    /**
     * Selection mode (2): the fragment in owner is consulted at bind time for each row's checked
     * state.
     */
    public MultiViewTypeAdapter(CarSelectionFragment carSelectionFragment, SelectionListener selectionListener) {
        super(ItemComparator.DEFAULT);
        this.viewType = 2;
        this.owner = carSelectionFragment;
        this.listener = selectionListener;
    }

    /**
     * Overview mode (3): unlike mode 2, the SelectionListener goes in owner and the callback goes
     * in listener, so readers of these fields must know the mode.
     */
    public MultiViewTypeAdapter(FilterCallback filterCallback, SelectionListener selectionListener) {
        super(ItemComparator.OVERVIEW);
        this.viewType = 3;
        this.listener = filterCallback;
        this.owner = selectionListener;
    }

    /**
     * Search mode (4): the fragment's view model supplies the filter state and the sort order that
     * each row reads when bound.
     */
    public MultiViewTypeAdapter(SearchFragment searchFragment, ResultsListener resultsListener) {
        super(new ListDiffCallback(10));
        this.viewType = 4;
        this.owner = searchFragment;
        this.listener = resultsListener;
    }
}
