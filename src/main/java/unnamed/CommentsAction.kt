/*
 * A single function object whose behavior is chosen by kind. Kind 0 updates a comment with a
 * loaded page of replies, and any other kind registers paging scroll actions on a receiver. Owner,
 * payload and the argument are cast to different types for each kind, so the caller must pair kind
 * with matching objects or a cast fails.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.comments.CommentItem
import ir.fentatra.cartech.data.remote.models.comments.CommentsPage

class CommentsAction(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any,
    private val useAlternate: Boolean,
) : (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        return when (kind) {
            0 -> {
                val viewModel = owner as CommentsViewModel
                // Replies are either merged with the existing ones through the view model
                // (useAlternate true) or replaced by the page's items. The loading and error flags
                // are cleared, and the page's cursor and has-next flag are kept for the next
                // request.
                val success = payload as Resource.Success<*>
                (o as CommentItem).copy(
                    replies = if (useAlternate) {
                        CommentsViewModel.mergeReplies(
                            viewModel,
                            o.replies,
                            (success.data as CommentsPage).items
                        )
                    } else {
                        (success.data as CommentsPage).items
                    },
                    loading = false, error = false,
                    nextCursor = (success.data as CommentsPage).nextCursor,
                    hasNext = (success.data as CommentsPage).hasNextPage
                )
            }

            else -> {
                val scroller = owner as PageScroller
                val scope = payload as CoroutineScope3
                val receiver = o as ActionReceiver
                // useAlternate selects the page up/down keys with actions 0 and 1. Otherwise the
                // page left/right keys are set with actions 2 and 3.
                if (useAlternate) {
                    val action = PageScrollAction(scroller, scope, 0)
                    val properties = SemanticsPropertyTable.properties
                    receiver.set(ScrollActionKeys.pageUp, LabeledAction(null, action))
                    val nextAction = PageScrollAction(scroller, scope, 1)
                    receiver.set(ScrollActionKeys.pageDown, LabeledAction(null, nextAction))
                } else {
                    val action = PageScrollAction(scroller, scope, 2)
                    val properties = SemanticsPropertyTable.properties
                    receiver.set(ScrollActionKeys.pageLeft, LabeledAction(null, action))
                    val nextAction = PageScrollAction(scroller, scope, 3)
                    receiver.set(ScrollActionKeys.pageRight, LabeledAction(null, nextAction))
                }
                // This branch works only by setting entries on the receiver, so it returns Unit.
                Unit
            }
        }
    }
}
