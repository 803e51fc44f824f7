package unnamed

import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation

/**
 * The my-ads screen's collectors, each running while its view exists. Kind 3: the login state
 * shows the list or the guest view ([AddAdTabsCoroutine] kind 0); 6: unread notifications show
 * the toolbar badge (kind 1); 8: the list's loading state drives the refresh spinner; 1: a list
 * load that asks for it also reloads the notifications.
 */
class AddAdCollector(
    private val fragment: AddAdFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            3 -> viewModel.loggedIn.collectLatest(AddAdTabsCoroutine(fragment, null, 0) as suspend (Boolean) -> Unit)
            6 -> {
                val showBadge = AddAdTabsCoroutine(fragment, null, 1) as suspend (Boolean) -> Unit
                combine(viewModel.loggedIn, fragment.getStatusViewModel().hasUnread) { loggedIn, unread -> loggedIn && unread }
                    .distinctUntilChanged().collect { visible ->
                    // lastBadgeState is null for a new view, so the first value is always applied.
                    if (fragment.lastBadgeState != visible) {
                        fragment.lastBadgeState = visible
                        showBadge(visible)
                    }
                }
            }
            // The swipe refresh indicator mirrors the loading flag on every emitted state.
            8 -> viewModel.state.collect { state ->
                (fragment.binding?.refreshLayout as? androidx.swiperefreshlayout.widget.SwipeRefreshLayout)?.isRefreshing = state.isLoading
            }
            1 -> viewModel.userEvents.receiveAsFlow().collect { fragment.getStatusViewModel().refresh() }
            else -> throw IllegalStateException("AddAdCollector kind $kind is not in the build")
        }
    }
}
