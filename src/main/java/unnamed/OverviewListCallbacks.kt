package unnamed

import android.view.View
import android.widget.HorizontalScrollView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewsFragment

// vehicle overviews area: the small callbacks VehicleOverviewsFragment builds (missing in the first commit), each with
// only the kind its caller uses.

/** Kind 5: the view model's store owner, the fragment itself. */
class OwnerLambda(@JvmField val owner: Any, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any {
    override fun invoke(): Any = owner
}

/** Kind 3: builds the fragment's grid adapter; a tap opens the overview (action 0x7f0a0079 with overviewId). */
class ArgumentProvider(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: VehicleOverviewsFragment) : () -> VehicleOverviewAdapter {
    override fun invoke() = VehicleOverviewAdapter { item ->
        val nav = NavHostFragment.findNavController(fragment)
        // The detail screen (VehicleOverviewDetailFragment) is reached through the graph's global action.
        if (nav.currentDestination?.getAction(ACTION_TO_DETAIL) != null) {
            fragment.pendingReload = true
            nav.navigate(ACTION_TO_DETAIL, bundleOf("overviewId" to item.id))
        }
    }

    companion object {
        const val ACTION_TO_DETAIL = 2131361913
    }
}

/** Kinds 0 back, 1 filter (shows or hides the category chips), 2 search icon (submits the search text). */
class ViewClickHandler(private val fragment: VehicleOverviewsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> (fragment.binding.categoryScroll as HorizontalScrollView).let {
                it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            else -> submitOverviewSearch(fragment)
        }
    }
}

/** The pull-to-refresh callbacks: the grid decides whether it can still scroll up; a pull reloads the list. */
class ScrollRefreshHandler(private val fragment: VehicleOverviewsFragment) :
    SwipeRefreshLayout.OnChildScrollUpCallback, SwipeRefreshLayout.OnRefreshListener {
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean =
        (fragment.binding.recycler as RecyclerView).canScrollVertically(-1)

    override fun onRefresh() = fragment.adapter.refresh()
}

/** Submits the search field's text (search icon, keyboard search action) and closes the keyboard. */
fun submitOverviewSearch(fragment: VehicleOverviewsFragment) {
    val edit = fragment.binding.searchEdit as android.widget.EditText
    fragment.viewModel.submitQuery(edit.text?.toString().orEmpty())
    val imm = fragment.requireContext().getSystemService(android.view.inputmethod.InputMethodManager::class.java)
    imm?.hideSoftInputFromWindow(edit.windowToken, 0)
    edit.clearFocus()
}

/**
 * The list's states: loading (first page), error (message + retry on pull), empty (no overview matches the category
 * and search) or the grid.
 */
fun showOverviewLoadState(fragment: VehicleOverviewsFragment, refresh: androidx.paging.LoadState, empty: Boolean) {
    val binding = fragment.binding ?: return
    val swipe = binding.swipeRefresh as SwipeRefreshLayout
    if (refresh !is androidx.paging.LoadState.Loading) swipe.isRefreshing = false
    when {
        refresh is androidx.paging.LoadState.Loading && empty -> {
            binding.loadingLayout.visibility = View.VISIBLE
            binding.resultLayout.visibility = View.GONE
            binding.statusView.visibility = View.GONE
        }
        refresh is androidx.paging.LoadState.Error && empty -> {
            binding.loadingLayout.visibility = View.GONE
            (binding.recycler as RecyclerView).visibility = View.GONE
            binding.resultLayout.visibility = View.GONE
            binding.statusView.text = fragment.getString(ir.fentatra.cartech.R.string.overviews_error)
            binding.statusView.visibility = View.VISIBLE
        }
        refresh is androidx.paging.LoadState.NotLoading && empty -> {
            binding.loadingLayout.visibility = View.GONE
            (binding.recycler as RecyclerView).visibility = View.GONE
            binding.statusView.visibility = View.GONE
            binding.resultLayout.visibility = View.VISIBLE
        }
        else -> VehicleOverviewsFragment.showRecycler(fragment)
    }
}
