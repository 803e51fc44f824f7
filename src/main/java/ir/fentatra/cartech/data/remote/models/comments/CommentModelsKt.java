/*
 * Converts comment data from the remote layer into the app's comment models. The two
 * toCommentsPage overloads walk a page's comment list in order, turn each entry into a CommentItem
 * through the matching private toCommentItem, and keep the page's cursor and has-next flag as they
 * come. Both toCommentItem methods and toToggleReactionResult use toReactionType for the reaction
 * text, and the publish status goes through toCommentPublishStatus, which reads the WhenMappings
 * table to pick a branch.
 */
package ir.fentatra.cartech.data.remote.models.comments;

import java.util.ArrayList;

import unnamed.CollectionUtils;
import unnamed.CommentData;
import unnamed.CommentEntry;
import unnamed.CommentsPageData;
import unnamed.CommentsPageResponse;
import unnamed.Intrinsics;
import unnamed.ReactionResult;
import unnamed.RemoteStatus;
import unnamed.RemoteStatusCompanion;

public final class CommentModelsKt {
    /**
     * Copies the fields one for one, narrowing the like, dislike and reply counts to int;
     * createdAt must be non-null because toString is called on it. The trailing arguments are
     * constant defaults, the same ones the CommentEntry overload passes.
     */
    private static final CommentItem toCommentItem(CommentData toCommentItem) {
        return new CommentItem(
                toCommentItem.id,
                toCommentItem.userName,
                toCommentItem.userAvatar,
                toCommentItem.body,
                toCommentItem.parentId,
                (int) toCommentItem.likes,
                (int) toCommentItem.dislikes,
                toReactionType(toCommentItem.reaction),
                toCommentItem.createdAt.toString(),
                toCommentPublishStatus(toCommentItem.status),
                toCommentItem.isEdited,
                (int) toCommentItem.repliesCount,
                null,
                false,
                false,
                null,
                false,
                126976,
                null
        );
    }

    /**
     * The status ordinal is looked up in $EnumSwitchMapping$0 to get a case number: ordinals 0 to
     * 3 give cases 1 to 4, so the first RemoteStatus constant becomes PENDING and the fourth
     * DELETED. Any later ordinal has a table slot of 0 and falls to the default, which also yields
     * PENDING.
     */
    private static final CommentPublishStatus toCommentPublishStatus(RemoteStatus $this$toCommentPublishStatus) {
        CommentPublishStatus commentPublishStatus;
        switch (WhenMappings.$EnumSwitchMapping$0[$this$toCommentPublishStatus.ordinal()]) {
            case 1:
                commentPublishStatus = CommentPublishStatus.PENDING;
                break;
            case 2:
                commentPublishStatus = CommentPublishStatus.APPROVED;
                break;
            case 3:
                commentPublishStatus = CommentPublishStatus.REJECTED;
                break;
            case 4:
                commentPublishStatus = CommentPublishStatus.DELETED;
                break;
            default:
                commentPublishStatus = CommentPublishStatus.PENDING;
                break;
        }
        return commentPublishStatus;
    }

    public static final CommentsPage toCommentsPage(CommentsPageData toCommentsPage) {
        ArrayList comments = toCommentsPage.comments;
        // Presized to the comment count; output order matches the server's order, and an empty
        // list gives an empty page.
        ArrayList<CommentItem> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(comments, 10));
        int size = comments.size();
        int i = 0;
        while (i < size) {
            Object entry = comments.get(i);
            i++;
            list.add(toCommentItem((CommentData) entry));
        }
        String nextCursor = toCommentsPage.nextCursor;
        boolean hasNextPage = toCommentsPage.hasNextPage;
        return new CommentsPage(list, nextCursor, hasNextPage);
    }

    /**
     * Only the texts "LIKE" and "DISLIKE" map to constants; any other value is treated as no
     * reaction and returns null.
     */
    private static final CommentReactionType toReactionType(String $this$toReactionType) {
        if (Intrinsics.areEqual($this$toReactionType, "LIKE")) {
            return CommentReactionType.LIKE;
        }

        if (Intrinsics.areEqual($this$toReactionType, "DISLIKE")) {
            return CommentReactionType.DISLIKE;
        }

        return null;
    }

    /**
     * Builds the counters after a toggle, narrowing both counts to int, and reads the user's
     * current reaction through toReactionType, so an unknown reaction text comes back as null.
     */
    public static final ToggleReactionResult toToggleReactionResult(ReactionResult result) {
        return new ToggleReactionResult(
                (int) result.likes,
                (int) result.dislikes,
                toReactionType(result.userReaction)
        );
    }

    /**
     * Same walk as the CommentsPageData overload, for the CommentsPageResponse shape; each element
     * is cast to CommentEntry, so a list holding anything else fails with ClassCastException.
     */
    public static final CommentsPage toCommentsPage(CommentsPageResponse entries) {
        ArrayList comments = entries.comments;
        ArrayList<CommentItem> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(comments, 10));
        int size = comments.size();
        int i = 0;
        while (i < size) {
            Object entry = comments.get(i);
            i++;
            list.add(toCommentItem((CommentEntry) entry));
        }
        String nextCursor = entries.nextCursor;
        boolean hasNextPage = entries.hasNextPage;
        return new CommentsPage(list, nextCursor, hasNextPage);
    }

    private static final CommentItem toCommentItem(CommentEntry toCommentItem) {
        return new CommentItem(
                toCommentItem.id,
                toCommentItem.userName,
                toCommentItem.userAvatar,
                toCommentItem.body,
                toCommentItem.parentId,
                (int) toCommentItem.likes,
                (int) toCommentItem.dislikes,
                toReactionType(toCommentItem.reaction),
                toCommentItem.createdAt.toString(),
                toCommentPublishStatus(toCommentItem.status),
                toCommentItem.isEdited,
                (int) toCommentItem.repliesCount,
                null,
                false,
                false,
                null,
                false,
                126976,
                null
        );
    }

    /**
     * Table from RemoteStatus ordinal to the case number used in toCommentPublishStatus; slots not
     * written stay 0 and reach the default branch. Each write sits in its own try that ignores
     * NoSuchFieldError, so one failing entry does not stop the rest from being filled.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[RemoteStatus.values().length];
            try {
                RemoteStatusCompanion companion = RemoteStatus.Companion;
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                RemoteStatusCompanion companion = RemoteStatus.Companion;
                mapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                RemoteStatusCompanion companion = RemoteStatus.Companion;
                mapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                RemoteStatusCompanion companion = RemoteStatus.Companion;
                mapping[3] = 4;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
