package unnamed

// news area: the news page's (VisitedNewsFragment) small helpers, each under the name the page
// calls it by, with only the kinds the page uses.

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.remote.models.NewsCategoryItem
import ir.fentatra.cartech.data.remote.models.NewsItem
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The page's lazy owners: kind 0 the activity, kind 1 the page itself (the store of its NewsViewModel). */
class FragmentProvider(@JvmField val owner: VisitedNewsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 0) owner.requireActivity() else owner
}

/** The page's lazies: kind 0 its ArticlesViewModel, kind 1 its NewsAdapter (a tap opens the article: CallbackDispatcher kind 16). */
class StoreSupplier(private val fragment: VisitedNewsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.getViewModel<ArticlesViewModel>()
        else -> NewsAdapter(fragment.getChipsViewModel().repository, CallbackDispatcher(16, fragment))
    }
}

/** Kind 2: the list's scroll shows the back-to-top button past the third row. */
class ScrollListener(private val kind: Int, private val fragment: VisitedNewsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (fragment.binding != null) fragment.updateFabVisibility(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) fragment.enableFabIfPending(recyclerView)
    }
}

/**
 * The page's swipe layout (pull to refresh; the list decides when it may start) and the result
 * the article posts on leaving (`request_visited_news` with `visitedNewsId`): it is stored as read.
 */
class VisitedNewsListener(private val fragment: VisitedNewsFragment) :
    SwipeRefreshLayout.OnChildScrollUpCallback, SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean =
        (fragment.binding?.recyclerView as? RecyclerView)?.canScrollVertically(-1) ?: false

    override fun onRefresh() {
        fragment.getNewsViewModel().refresh()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val id = result.getInt("visitedNewsId", -1)
        if (id != -1) fragment.getNewsViewModel().markVisited(id.toString())
    }
}

/** Kind 0 the error view's retry, kind 1 the search box's clear button, kind 2 back to top. */
class NewsPageClickListener(private val fragment: VisitedNewsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = fragment.binding ?: return
        when (kind) {
            0 -> fragment.getNewsViewModel().refresh()
            1 -> (binding.editText as AppCompatEditText).text?.clear()
            else -> fragment.resetListToTop()
        }
    }
}

/**
 * The search box: the clear button shows while it holds text; emptying it drops the search
 * (the list goes back to the selected chip, from the top).
 */
class NewsSearchWatcher(private val fragment: VisitedNewsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val binding = fragment.binding ?: return
        val text = s?.toString() ?: ""
        (binding.imageView as AppCompatImageView).visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        if (text.isEmpty() && fragment.getChipsViewModel().uiState.value.query.isNotEmpty()) {
            fragment.getChipsViewModel().setQuery("")
            fragment.isRefreshing = true
            fragment.resetListToTop()
        }
    }
}

/** Kind 0: the keyboard's search action searches the box's text and hides the keyboard. */
class EditorActionListener(private val fragment: VisitedNewsFragment, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val isEnter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !isEnter) return false
        val text = v.text?.toString()?.trim().orEmpty()
        if (text.isNotEmpty()) {
            fragment.getChipsViewModel().setQuery(text)
            fragment.isRefreshing = true
            fragment.resetListToTop()
        }
        v.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(v.windowToken, 0)
        v.clearFocus()
        return true
    }
}

/**
 * Kind 21: the header opens the news search screen (0x7f0a0270) with the page's animations;
 * kind 22: a category chip (its id, null for all) becomes the list's filter, clearing the search.
 */
class IndexedClickListener(private val kind: Int, private val fragment: VisitedNewsFragment, private val arg: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 21) {
            val navController = NavHostFragment.findNavController(fragment)
            navController.navigate(2131362416, null, arg as NavOptions)
            return
        }
        val viewModel = fragment.getChipsViewModel()
        val desired = NewsState("", arg as Int?)
        // The state is replaced only if it differs; clicking the selected chip reloads instead.
        val changed = viewModel.queryState.value != desired
        if (changed) viewModel.queryState.value = desired
        val binding = fragment.binding ?: return
        (binding.editText as AppCompatEditText).text?.takeIf { it.isNotEmpty() }?.clear()
        fragment.updateChipStyles()
        fragment.isRefreshing = true
        fragment.resetListToTop()
        if (!changed) fragment.getNewsViewModel().refresh()
    }
}

/** Kind 11: the categories become the chips, "all" first (built once per view). */
class FragmentStateCollector(private val kind: Int, private val fragment: VisitedNewsFragment) : FlowCollector<List<NewsCategoryItem>> {
    override suspend fun emit(value: List<NewsCategoryItem>) {
        val binding = fragment.binding ?: return
        if (value.isEmpty() || fragment.hasLoadedChips) return
        val group = binding.chipGroup as ChipGroup
        group.removeAllViews()
        group.addView(fragment.createChip("همه", null))
        for (category in value) group.addView(fragment.createChip(category.name, category.id))
        fragment.hasLoadedChips = true
        fragment.updateChipStyles()
    }
}

/** Kind 18: the page's requests to its list (reload, mark a row read). */
class FragmentEventAction(private val kind: Int, private val fragment: VisitedNewsFragment) : suspend (ArticlesEvent) -> Unit {
    override suspend fun invoke(event: ArticlesEvent) {
        when (event) {
            is ArticlesEvent.Refresh -> fragment.getNewsAdapter().refresh()
            is ArticlesEvent.Visited -> fragment.getNewsAdapter().markVisited(event.newsId)
        }
    }
}

/** Kind 22: each new paged list (a new search or chip) goes to the page's adapter. */
class FragmentAction(private val kind: Int, private val fragment: VisitedNewsFragment) : suspend (PagingData<NewsItem>) -> Unit {
    override suspend fun invoke(data: PagingData<NewsItem>) {
        fragment.getNewsAdapter().submitData(data)
    }
}

/**
 * The list's load states: loading (the list stays when a pull-to-refresh has rows), error (the
 * error view with retry when there are no rows), done (the empty view when a search or chip
 * found nothing; back to the top after a new search or chip).
 */
class NewsLoadStateCollector(private val fragment: VisitedNewsFragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        val binding = fragment.binding ?: return
        val swipe = binding.swipeRefreshLayout as SwipeRefreshLayout
        val hasItems = fragment.getNewsAdapter().count() > 0
        fun show(loading: Boolean, error: Boolean, empty: Boolean) {
            (binding.loadingView as LoadingWavy).visibility = if (loading) View.VISIBLE else View.GONE
            (binding.recyclerView as RecyclerView).visibility = View.INVISIBLE
            binding.linearLayoutCompat.visibility = if (error) View.VISIBLE else View.GONE
            binding.textView.visibility = if (empty) View.VISIBLE else View.GONE
            (binding.fab as FloatingActionButton).hide()
        }
        when (value.refresh) {
            is LoadState.Loading -> if (swipe.isRefreshing && hasItems) VisitedNewsFragment.showList(fragment) else show(true, false, false)
            is LoadState.Error -> {
                swipe.isRefreshing = false
                if (hasItems) VisitedNewsFragment.showList(fragment) else show(false, true, false)
            }
            is LoadState.NotLoading -> {
                swipe.isRefreshing = false
                val state = fragment.getChipsViewModel().uiState.value
                if (!hasItems && (state.query.isNotBlank() || state.selectedId != null)) show(false, false, true)
                else VisitedNewsFragment.showList(fragment)
                if (fragment.isRefreshing) {
                    fragment.isRefreshing = false
                    (binding.recyclerView as RecyclerView).post { if (fragment.binding != null) fragment.resetListToTop() }
                }
            }
        }
    }
}
