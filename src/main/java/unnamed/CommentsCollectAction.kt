package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.comments.CommentsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommentsCollectAction(
    val fragment: CommentsFragment,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // combine emits only after both state and events have produced a value, then again on
            // each new value from either.
            // Mode 0 (the session's state and events combined) has no caller in the build.
            0 -> Unit
            1 -> fragment.getViewModel().uiState.collect(CommentsCollector(fragment, 1))
            2 -> fragment.getViewModel().events.collect(CommentsCollector(fragment, 2))
            else -> {
                // Any other mode collects only while the view is at least STARTED.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch { CommentsCollectAction(fragment, 1).invoke(this) }
                    CommentsCollectAction(fragment, 2).invoke(this)
                }
            }
        }
    }
}
