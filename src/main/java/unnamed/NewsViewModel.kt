package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import ir.fentatra.cartech.data.local.models.News
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import ir.fentatra.cartech.data.remote.models.NewsItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest

/** What the news list shows: the typed search text and the selected category chip (null: all). */
data class NewsState(@JvmField val query: String, @JvmField val selectedId: Int?)

/** The query a news paging source is built for (ViewModelCreator kind 5). */
data class NewsQuery(@JvmField val text: String?, @JvmField val categoryId: Int?)

/**
 * The news page's list state (ViewModelCreator kind 4): the search text and the selected chip in
 * [queryState] (read as [uiState]), and [events], the paged news for the current state; a new
 * state starts a new pager whose source ViewModelCreator kind 5 picks (search, category, all).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class NewsViewModel(@JvmField val repository: CarRepository) : ViewModel() {
    @JvmField val queryState = MutableStateFlow(NewsState("", null))
    @JvmField val uiState: StateFlow<NewsState> = queryState

    @Suppress("UNCHECKED_CAST")
    @JvmField val events: Flow<PagingData<NewsItem>> = queryState.flatMapLatest { state ->
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
            ViewModelCreator(5, NewsQuery(state.query, state.selectedId), this).invoke() as PagingSource<Int, NewsItem>
        }.flow
    }.cachedIn(viewModelScope)

    /** news area: the favourite news (Room's news_table), newest first. */
    @JvmField val newsList: LiveData<List<News>> = repository.database.getNewsDao().getAllNews().asLiveData()

    /** Searches [text] (trimmed); the selected chip stays for when the text is cleared. */
    fun setQuery(text: String) {
        queryState.value = queryState.value.copy(query = text.trim())
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
