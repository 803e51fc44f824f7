/*
 * Runs one of four news-details jobs for a fragment, chosen by index. Indexes 0 and 1 collect the
 * view model's UI and favorite state into collectors. Index 2 restarts those two, plus the
 * related-news collection, each time the view reaches STARTED. Any other index loads the details
 * and then starts loading related news.
 */
package unnamed

import ir.fentatra.cartech.presentation.ui.news.NewsDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

class NewsDetailsCollector2(val fragment: NewsDetailsFragment, val index: Int) : suspend (CoroutineScope) -> Unit {
    /** The fragment's form: the middle argument is the unused continuation of its launch. */
    constructor(fragment: NewsDetailsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, index: Int) : this(fragment, index)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> fragment.viewModel().uiState.collect(NewsDetailsCollector(fragment, 0))
            1 -> fragment.viewModel().favoriteState.collect(NewsDetailsCollector(fragment, 1))
            // repeatOnLifecycle cancels these children when the view drops below STARTED and
            // relaunches them on return, so the view is not updated while stopped.
            2 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This class is reused with indexes 0 and 1 so that both state collections run
                // alongside the related list.
                launch { NewsDetailsCollector2(fragment, 0)(this) }
                launch { NewsDetailsCollector2(fragment, 1)(this) }
                // news area: the similar news list
                launch { fragment.viewModel().related.collect(NewsDetailsCollector(fragment, 2)) }
            }
            else -> {
                fragment.viewModel().loadDetails()
                // The id is turned into a String here, before the launch, so the coroutine
                // captures that value.
                val newsId = fragment.newsId.toString()
                // loadRelated runs in its own coroutine in the view lifecycle scope, so this call
                // returns without waiting for it.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.viewModel().loadRelated(newsId)
                }
            }
        }
    }
}
