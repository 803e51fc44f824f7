package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.comments.CommentsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class CommentsCollectAction(
    val fragment: CommentsFragment,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // combine emits only after both state and events have produced a value, then again on
            // each new value from either.
            0 -> combine(
                fragment.getSession().state,
                fragment.getSession().events,
                CombineTransform(3, 1)
            ).collect(CommentsCollector(fragment, 0))
            1 -> fragment.getViewModel().state.collect(CommentsCollector(fragment, 1))
            2 -> fragment.getViewModel().events.collect(CommentsCollector(fragment, 2))
            else -> {
                // Any other mode collects only while the view is at least STARTED.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED, FragmentAction(3, fragment)
                )
            }
        }
    }
}
