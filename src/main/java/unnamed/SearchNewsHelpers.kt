package unnamed

// news area: the news search screen's (SearchNewsFragment) base class, binding and helpers,
// each under the name the screen calls it by, with only the kinds it uses.

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.remote.models.NewsItem
import ir.fentatra.cartech.presentation.ui.news.SearchNewsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.java.KoinJavaComponent

/** A fragment whose view is made by onCreateView(inflater, container). */
abstract class BaseFragment : Fragment() {
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)
}

/** The search screen's views: back, retry, clear, the search box, the error layout, divider, loading, list, input. */
class ViewBindingHolder(
    @JvmField val root: View,
    @JvmField val imageButton: View,
    @JvmField val button: View,
    @JvmField val imageView: View,
    @JvmField val frameLayout: View,
    @JvmField val errorLayout: View,
    @JvmField val divider: View,
    @JvmField val loading: View,
    @JvmField val rootLayout: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val editText: AppCompatEditText,
)

/** Kind 1: the screen as its view model's store; kind 0: the repository. */
class SearchNewsSupplier(private val fragment: SearchNewsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 1) fragment else KoinJavaComponent.get<CarRepository>(CarRepository::class.java)
}

/** Kind 11: the search screen's news view model (its own query and paged results). */
class IndexedLazyInitializer(private val kind: Int, private val fragment: SearchNewsFragment, private val owner: SearchNewsSupplier) : () -> Any {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any = resolveViewModel(
        NewsViewModel::class, (owner.invoke() as Fragment).viewModelStore, null, fragment.defaultViewModelCreationExtras, null, fragment.getKoinScope(), null,
    )
}

/** Kind 15: the results' adapter; a tap opens the article. */
class IndexedInitializer(private val kind: Int, private val fragment: SearchNewsFragment) : () -> Any {
    override fun invoke(): Any = NewsAdapter(fragment.lazyState.value as CarRepository) { item: NewsItem ->
        NavHostFragment.findNavController(fragment).navigate(R.id.newsDetailsFragment, bundleOf("newsId" to item.id.toInt()))
    }
}

private fun SearchNewsFragment.vm() = viewModel.value as NewsViewModel
private fun SearchNewsFragment.newsAdapter() = adapter.value as NewsAdapter

/** Kind 2: while the view is started, the results go to the list and its load states to the views. */
class SearchNewsCoroutine(
    private val fragment: SearchNewsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { fragment.vm().events.collectLatest { fragment.newsAdapter().submitData(it) } }
            launch { fragment.newsAdapter().loadStateFlow.collect { render(it.refresh) } }
        }
    }

    private fun render(refresh: LoadState) {
        val binding = fragment.binding ?: return
        val empty = refresh is LoadState.NotLoading && fragment.newsAdapter().itemCount == 0
        binding.loading.visibility = if (refresh is LoadState.Loading) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = if (refresh is LoadState.Error || empty) View.VISIBLE else View.GONE
        binding.button.visibility = if (refresh is LoadState.Error) View.VISIBLE else View.GONE
        binding.rootLayout.findViewById<TextView>(R.id.search_news_empty)?.text = when {
            refresh is LoadState.Error -> fragment.getString(R.string.news_load_error)
            else -> fragment.getString(R.string.news_empty)
        }
        binding.recyclerView.visibility = if (refresh is LoadState.NotLoading && !empty) View.VISIBLE else View.INVISIBLE
    }
}

/** Kind 0 retries the search, kind 1 goes back, kind 2 clears the search box. */
class SearchNewsClickListener(private val fragment: SearchNewsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.newsAdapter().retry()
            1 -> NavHostFragment.findNavController(fragment).navigateUp()
            else -> {
                fragment.binding?.editText?.text?.clear()
                fragment.query = ""
                fragment.vm().setQuery("")
            }
        }
    }
}

/** The search box's search key: the typed text becomes the query, and the keyboard closes. */
class SearchNewsEditorActionListener(private val fragment: SearchNewsFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        fragment.query = v.text?.toString()?.trim().orEmpty()
        fragment.vm().setQuery(fragment.query)
        v.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(v.windowToken, 0)
        v.clearFocus()
        return true
    }
}

/** Kind 8: the clear icon shows while the box holds text. */
class IndexedTextWatcher(private val kind: Int, private val fragment: SearchNewsFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.binding?.imageView?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** Kind 7: an article read from the results ("request_visited_news") is marked in the list. */
class IndexedResultListener(private val kind: Int, private val fragment: SearchNewsFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val id = result.getInt("visitedNewsId", -1)
        if (id != -1) fragment.newsAdapter().markVisited(id.toString())
    }
}
