/*
 * Bundles the seven handlers a reply item needs, one two-argument onReply and six one-argument
 * actions, as a value object. equals, hashCode and toString cover all seven fields in declaration
 * order, so equality rests on each function's own equals, which for a lambda that does not
 * override it means the same instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* data */ class ReplyCallbacks {

    public final Function2 onReply;
    public final Function1 onLike;
    public final Function1 onDislike;
    public final Function1 onReport;
    public final Function1 onDelete;

    public final Function1 onToggleReplies;

    public final Function1 onLoadMoreReplies;

    /**
     * No argument is checked here, yet hashCode and equals call methods on every field, so each
     * handler must be non-null or those calls throw NullPointerException.
     */
    public ReplyCallbacks(Function2 onReply, Function1 onLike, Function1 onDislike, Function1 onReport, Function1 onDelete, Function1 onToggleReplies, Function1 onLoadMoreReplies) {
        this.onReply = onReply;
        this.onLike = onLike;
        this.onDislike = onDislike;
        this.onReport = onReport;
        this.onDelete = onDelete;
        this.onToggleReplies = onToggleReplies;
        this.onLoadMoreReplies = onLoadMoreReplies;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash and multiplies by 31, and the last field is added without
        // a final multiply; with only two fields of hash 1 and 2 this would give 1*31+2 = 33.
        int variable = this.onReply.hashCode() * 31;
        variable = (variable + this.onLike.hashCode()) * 31;
        variable = (variable + this.onDislike.hashCode()) * 31;
        variable = (variable + this.onReport.hashCode()) * 31;
        variable = (variable + this.onDelete.hashCode()) * 31;
        variable = (variable + this.onToggleReplies.hashCode()) * 31;
        return variable + this.onLoadMoreReplies.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReplyCallbacks)) return false;
        ReplyCallbacks that = (ReplyCallbacks) other;
        return this.onReply.equals(that.onReply)
                && this.onLike.equals(that.onLike)
                && this.onDislike.equals(that.onDislike)
                && this.onReport.equals(that.onReport)
                && this.onDelete.equals(that.onDelete)
                && this.onToggleReplies.equals(that.onToggleReplies)
                && this.onLoadMoreReplies.equals(that.onLoadMoreReplies);
    }

    @Override
    public String toString() {
        // The text starts with Callbacks rather than the class name, so logs show Callbacks(...)
        // for these objects.
        return "Callbacks(onReply=" + this.onReply + ", onLike=" + this.onLike + ", onDislike=" + this.onDislike
                + ", onReport=" + this.onReport + ", onDelete=" + this.onDelete + ", onToggleReplies=" + this.onToggleReplies
                + ", onLoadMoreReplies=" + this.onLoadMoreReplies + ")";
    }

}
