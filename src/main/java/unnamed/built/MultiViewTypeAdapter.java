/*
 * Feeds a RecyclerView in one of two modes that the constructor fixes: viewType 0 shows comment
 * rows as Session objects, and viewType 1 shows ad image tiles. onCreateViewHolder and
 * onBindViewHolder both branch on viewType, so every row of one adapter uses the same layout. For
 * comments, flatten turns the nested reply tree into the flat list given to this ListAdapter. Each
 * bind then works out indentation, a formatted date, the reply label, reaction styling and
 * own-comment actions, and routes taps to ReplyCallbacks. The owner field holds the signed-in name
 * as a String in comment mode and the placeholder callback in image mode.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.data.remote.models.comments.CommentItem;
import ir.fentatra.cartech.data.remote.models.comments.CommentPublishStatus;
import ir.fentatra.cartech.data.remote.models.comments.CommentReactionType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The built copy of MultiViewTypeAdapter: only kind 0, the threaded comments list (the other
 * kinds, media slider, car selection, body overview and search results, have their callers out of
 * the build). Rows are {@link Session}s: a comment, its depth and the name it answers.
 */
public final class MultiViewTypeAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(9);
    /**
     * Holds ReplyCallbacks in mode 0 and SelectImagesCallbacks in mode 1; each bind casts it back
     * to the type its mode expects.
     */
    public final Object listener;
    /** The signed-in user's name; while it is null no comment is treated as the user's own. */
    public Object owner;
    /**
     * Only this field selects the layout; the itemViewType argument of onCreateViewHolder is
     * ignored.
     */
    public final int viewType;

    public MultiViewTypeAdapter(ReplyCallbacks replyCallbacks) {
        super(DIFF_CALLBACK);
        this.viewType = 0;
        this.listener = replyCallbacks;
    }

    // ---- ad wizard, images step: kind 1, the image tiles (ImageItems); a tile tap goes to the
    // listener (SelectImagesCallbacks 0), owner is the add placeholder's callback ----
    public static final DiffUtil.ItemCallback<Object> IMAGE_DIFF = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            // Identity is the image key, so a tile whose upload state changes keeps its place and
            // is rebound rather than removed and re-added. Both items must be ImageItem.
            return ((ImageItem) oldItem).key.equals(((ImageItem) newItem).key);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            // DiffUtil calls this only for pairs that already passed areItemsTheSame; a false
            // result rebinds the tile in place.
            return oldItem.equals(newItem);
        }
    };

    /**
     * In this mode owner is not a String; the String cast in onBindViewHolder runs only in mode 0.
     */
    public MultiViewTypeAdapter(SelectImagesCallbacks tileListener, AdapterActionCallback placeholderOwner) {
        super(IMAGE_DIFF);
        this.viewType = 1;
        this.listener = tileListener;
        this.owner = placeholderOwner;
    }

    /** Spinner while uploading, the error overlay and icon when it failed, the badge on the main image. */
    void bindImageTile(RecyclerView.ViewHolder holder, int position) {
        ImageItem item = (ImageItem) getItem(position);
        View tile = holder.itemView;
        android.widget.ImageView picture = tile.findViewById(R.id.ad_image_picture);
        // A local uri takes precedence and is decoded at 250x250 px; otherwise remoteUrl loads
        // with no size override.
        if (item.uri != null) {
            com.bumptech.glide.Glide.with(tile.getContext()).load(item.uri).override(250, 250).into(picture);
        } else {
            com.bumptech.glide.Glide.with(tile.getContext()).load(item.remoteUrl).into(picture);
        }
        tile.findViewById(R.id.ad_image_progress).setVisibility(item.uploadState == UploadStatus.UPLOADING ? View.VISIBLE : View.GONE);
        // The error state is computed once, so the overlay and the icon always agree.
        int error = item.uploadState == UploadStatus.ERROR ? View.VISIBLE : View.GONE;
        tile.findViewById(R.id.ad_image_error_overlay).setVisibility(error);
        tile.findViewById(R.id.ad_image_error_icon).setVisibility(error);
        tile.findViewById(R.id.ad_image_main_badge).setVisibility(item.isMain ? View.VISIBLE : View.GONE);
        tile.setOnClickListener(v -> ((SelectImagesCallbacks) this.listener).invoke(item));
    }

    /** The comment tree as rows: each comment, then (when expanded) its replies one level deeper. */
    public static List<Object> flatten(List<CommentItem> comments, int depth, String replyToName) {
        // Builds rows depth-first in list order. Example: comment A with expanded replies B and C,
        // then comment D, gives A at depth 0, B and C at depth 1 answering A's shown name, then D
        // at depth 0. Replies of a collapsed comment are left out even if they are loaded.
        ArrayList<Object> rows = new ArrayList<>();
        for (CommentItem comment : comments) {
            rows.add(new Session(comment, depth, replyToName));
            if (comment.getRepliesExpanded()) {
                rows.addAll(flatten(comment.getReplies(), depth + 1, shownName(comment)));
            }
        }
        return rows;
    }

    static String shownName(CommentItem commentItem) {
        // Fallback order is displayName, then userFullName, then a fixed placeholder, so the
        // result is never null; an empty string counts as present.
        String displayName = commentItem.getDisplayName();
        if (displayName == null && (displayName = commentItem.getUserFullName()) == null) {
            displayName = "کاربر کارتِک";
        }
        return displayName;
    }

    static String normalize(String name) {
        // Locale.ROOT keeps case folding the same whatever the device locale; for example "  ABC "
        // becomes "abc".
        return name.trim().toLowerCase(Locale.ROOT);
    }

    static void setActionEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        // A disabled action is dimmed to 40% opacity. Its click listener is handled separately
        // further down.
        view.setAlpha(enabled ? 1.0F : 0.4F);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemViewType) {
        if (this.viewType == 1) { // ad wizard, images step
            // RecyclerView.ViewHolder is abstract, hence the empty subclass; tiles look up their
            // views on each bind instead of caching them.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_image, parent, false)) { };
        }
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (this.viewType == 1) { // ad wizard, images step
            bindImageTile(viewHolder, position);
            return;
        }
        CommentViewHolder holder = (CommentViewHolder) viewHolder;
        // In comment mode every list item must be a Session, as produced by flatten.
        Session session = (Session) getItem(position);
        ReplyCallbacks callbacks = (ReplyCallbacks) this.listener;
        Context context = holder.itemView.getContext();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Indentation stops growing at depth 3, at 20dp per level.
        int min = Math.min(session.depth, 3);
        // Margins are set on every bind because a recycled holder may have shown a row at another
        // depth. Example: depth 5 at density 2.0 gives min 3, so 3 * 20 * 2 = 120 px.
        layoutParams.setMarginStart((int) (min * 20 * context.getResources().getDisplayMetrics().density));
        layoutParams.setMarginEnd(0);
        holder.itemView.setLayoutParams(layoutParams);
        CommentItem commentItem = session.comment;
        String displayName = shownName(commentItem);
        holder.nameText.setText(displayName);
        String createdAt = commentItem.getCreatedAt();
        // The three server formats are tried in order and parsed as UTC; the first that parses
        // wins. If none parses, the raw createdAt string is shown unchanged.
        for (String pattern : Arrays.asList("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss")) {
            try {
                DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = dateFormat.parse(createdAt);
                // The output formatter keeps the default time zone, so the UTC time is shown in
                // device-local time.
                createdAt = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date);
                break;
            } catch (Exception ignored) {
            }
        }
        holder.dateText.setText(createdAt);
        String editedContent = commentItem.getEditedContent();
        // Edited content, when present, replaces the original text.
        holder.contentText.setText(editedContent == null ? commentItem.getContent() : editedContent);
        // replyToName is non-null for replies that flatten produced; top-level rows carry whatever
        // the caller passed to flatten.
        if (session.replyToName != null) {
            holder.replyToText.setText("در پاسخ به ".concat(session.replyToName));
            holder.replyToText.setVisibility(View.VISIBLE);
        } else {
            holder.replyToText.setVisibility(View.GONE);
        }
        boolean isPending = commentItem.getStatus() == CommentPublishStatus.PENDING;
        holder.pendingText.setVisibility(isPending ? View.VISIBLE : View.GONE);
        // The user's own comment: any of its names matches the signed-in user's name.
        boolean isOwnComment = false;
        String currentUserName = (String) this.owner;
        if (currentUserName != null) {
            String normalizedUser = normalize(currentUserName);
            // Any of the three names matching is enough. All are trimmed and lower-cased first, so
            // " Name " matches "name".
            for (String candidate : new String[]{commentItem.getDisplayName(), commentItem.getUserFullName(), displayName}) {
                if (candidate != null && normalize(candidate).equals(normalizedUser)) {
                    isOwnComment = true;
                    break;
                }
            }
        }
        // Counts are joined to the unit words as plain integers, with no grouping.
        holder.likeText.setText(commentItem.getLikesCount() + " لایک");
        holder.dislikeText.setText(commentItem.getDislikesCount() + " دیس لایک");
        boolean isLiked = commentItem.getUserReaction() == CommentReactionType.LIKE;
        boolean isDisliked = commentItem.getUserReaction() == CommentReactionType.DISLIKE;
        holder.likeText.setBackground(context.getDrawable(isLiked ? R.drawable.bg_reaction_like : R.drawable.bg_reaction_neutral));
        holder.likeText.setTextColor(context.getColor(isLiked ? R.color.teal_700 : R.color.comment_text_neutral));
        holder.dislikeText.setBackground(context.getDrawable(isDisliked ? R.drawable.bg_reaction_dislike : R.drawable.bg_reaction_neutral));
        holder.dislikeText.setTextColor(context.getColor(isDisliked ? R.color.c_9E9E9E : R.color.comment_text_neutral));
        // The toggle appears when the server flag says replies exist, even if none are loaded yet,
        // or when some are already loaded.
        boolean hasReplies = commentItem.getHasReplies() || !commentItem.getReplies().isEmpty();
        if (hasReplies) {
            holder.toggleRepliesText.setVisibility(View.VISIBLE);
            // Expanded comments get the hide label; collapsed ones get the show label with
            // getRepliesCount.
            holder.toggleRepliesText.setText(commentItem.getRepliesExpanded() ? "مخفی\u200cسازی پاسخ\u200cها" : "نمایش " + commentItem.getRepliesCount() + " پاسخ");
            holder.toggleRepliesText.setOnClickListener(v -> callbacks.onToggleReplies.invoke(commentItem));
        } else {
            holder.toggleRepliesText.setVisibility(View.GONE);
        }
        // Load-more appears only while the replies are expanded and the server reports another
        // page.
        if (commentItem.getRepliesExpanded() && commentItem.getRepliesHasNextPage()) {
            holder.loadMoreRepliesText.setVisibility(View.VISIBLE);
            holder.loadMoreRepliesText.setOnClickListener(v -> callbacks.onLoadMoreReplies.invoke(commentItem));
        } else {
            holder.loadMoreRepliesText.setVisibility(View.GONE);
        }
        holder.repliesProgress.setVisibility(commentItem.isLoadingReplies() ? View.VISIBLE : View.GONE);
        // A pending comment can't be answered or reacted to yet.
        setActionEnabled(holder.replyButton, !isPending);
        setActionEnabled(holder.likeText, !isPending);
        setActionEnabled(holder.dislikeText, !isPending);
        // Listeners on pending rows are set to null so a recycled row does not keep a listener
        // bound to the comment it showed before.
        if (!isPending) {
            holder.replyButton.setOnClickListener(v -> callbacks.onReply.invoke(commentItem, displayName));
            holder.likeText.setOnClickListener(v -> callbacks.onLike.invoke(commentItem));
            holder.dislikeText.setOnClickListener(v -> callbacks.onDislike.invoke(commentItem));
        } else {
            holder.replyButton.setOnClickListener(null);
            holder.likeText.setOnClickListener(null);
            holder.dislikeText.setOnClickListener(null);
        }
        holder.actionText.setVisibility(View.VISIBLE);
        // Own comments offer delete and others offer report; the listener picks its callback from
        // the value captured at bind time.
        holder.actionText.setText(isOwnComment ? "حذف" : "گزارش");
        // Copied to a separate local because a lambda can capture only effectively final
        // variables, and isOwnComment is reassigned in the loop.
        boolean own = isOwnComment;
        holder.actionText.setOnClickListener(v -> (own ? callbacks.onDelete : callbacks.onReport).invoke(commentItem));
    }

    /** One comment row's views (item_comment). */
    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder, so binds do no findViewById calls for comment rows.
         */
        final TextView nameText, dateText, contentText, replyToText, pendingText, likeText, dislikeText, replyButton, actionText,
                toggleRepliesText, loadMoreRepliesText;
        final ProgressBar repliesProgress;

        CommentViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.comment_name);
            dateText = view.findViewById(R.id.comment_date);
            contentText = view.findViewById(R.id.comment_content);
            replyToText = view.findViewById(R.id.comment_reply_to);
            pendingText = view.findViewById(R.id.comment_pending);
            likeText = view.findViewById(R.id.comment_like);
            dislikeText = view.findViewById(R.id.comment_dislike);
            replyButton = view.findViewById(R.id.comment_reply);
            actionText = view.findViewById(R.id.comment_action);
            toggleRepliesText = view.findViewById(R.id.comment_toggle_replies);
            loadMoreRepliesText = view.findViewById(R.id.comment_more_replies);
            repliesProgress = view.findViewById(R.id.comment_replies_progress);
        }
    }
}
