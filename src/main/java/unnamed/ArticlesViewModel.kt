package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.fentatra.cartech.data.local.models.VisitedNews
import ir.fentatra.cartech.data.remote.models.NewsCategoryItem
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** One-off requests to the news page's list: reload it, or mark a row as read. */
sealed class ArticlesEvent {
    object Refresh : ArticlesEvent()
    data class Visited(val newsId: String) : ArticlesEvent()
}

/**
 * The news page's other state: [state] holds the active news categories (for the chips, loaded
 * through [NewsCategoriesCoroutine]); [events] asks the list to reload ([refresh]) or to mark a
 * news item read once it is stored in Room (`visited_news`, [markVisited]).
 */
class ArticlesViewModel(@JvmField val repository: CarRepository) : ViewModel() {
    private val categories = MutableStateFlow<List<NewsCategoryItem>>(emptyList())
    @JvmField val state: StateFlow<List<NewsCategoryItem>> = categories

    private val requests = MutableSharedFlow<ArticlesEvent>(extraBufferCapacity = 8)
    @JvmField val events: SharedFlow<ArticlesEvent> = requests

    init {
        loadCategories()
    }

    private fun loadCategories() {
        viewModelScope.launch {
            val result = NewsCategoriesCoroutine(repository.graphQl).invoke(this)
            if (result is Resource.Success) categories.value = result.data
        }
    }

    /** Reloads the list (and the categories, if they have not come yet). */
    fun refresh() {
        if (categories.value.isEmpty()) loadCategories()
        requests.tryEmit(ArticlesEvent.Refresh)
    }

    /** Records that the news item [newsId] was read (the article posts it on leaving). */
    fun markVisited(newsId: String) {
        viewModelScope.launch {
            repository.database.getVisitedNewsDao().insert(VisitedNews(newsId))
            requests.emit(ArticlesEvent.Visited(newsId))
        }
    }
}
