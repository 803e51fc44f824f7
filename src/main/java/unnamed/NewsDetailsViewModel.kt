/*
 * Holds the article screen's data, two GraphQL queries that turn the raw response map into it, a
 * UI state hierarchy and the view model that drives them. `load` must come first: it records the
 * id, reads the favourite flag from the local news table, then fetches the article and, after that
 * finishes, the similar news. `loadDetails` sets `uiState` to Loading and then to Success or
 * Error. `toggleFavorite` acts only once `uiState` holds Success; it writes or deletes the local
 * row and flips `favoriteState`.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Query
import ir.fentatra.cartech.data.local.models.News
import ir.fentatra.cartech.data.remote.models.NewsItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

// news area: the article screen (NewsDetailsFragment): its operations, its state and its view
// model (ViewModelCreator kind 2).

/** An article as the article screen shows it; [content] is the editor.js JSON of its body. */
data class NewsDetailsData(
    val id: Int,
    val title: String,
    val content: String?,
    val image: String?,
    val visits: String,
    val containsVideo: Boolean,
    val createdAt: String,
    val categories: List<String>,
)

/** The article (GetNewsDetails); the server counts a visit for each call. */
class NewsDetailsQuery(val newsId: Int) : SimpleQuery<NewsDetailsQuery.Data>(
    "GetNewsDetails",
    "query GetNewsDetails(\$newsId: Int!) { getNewsDetail(id: \$newsId) { id title content image visits containsVideo " +
        "published createdAt categories { id name isActive } } }",
    mapOf("newsId" to newsId),
) {
    /**
     * `details` is null when `getNewsDetail` is absent or not an object, and `loadDetails` turns
     * that into an Error.
     */
    data class Data(val details: NewsDetailsData?) : Query.Data

    /**
     * Missing fields fall back to id 0, an empty title and visits "0". Visits goes through Number
     * and toLong, so 12.0 becomes "12". The category check uses `!= false`, so a null result for
     * `isActive` keeps the category.
     */
    override fun parse(data: Map<String, Any?>) = Data(
        data["getNewsDetail"].obj()?.let { n ->
            NewsDetailsData(
                n["id"].int() ?: 0, n["title"].str() ?: "", n["content"].str(), n["image"].str(),
                (n["visits"] as? Number)?.toLong()?.toString() ?: "0", n["containsVideo"].bool() ?: false,
                n["createdAt"].str() ?: "",
                // Only active categories are shown.
                (n["categories"] as? List<*>).orEmpty().mapNotNull { it.obj() }
                    .filter { it["isActive"].bool() != false }.mapNotNull { it["name"].str() },
            )
        }
    )
}

/** The news like an article (getSimilarNews). */
class SimilarNewsQuery(val newsId: Int) : SimpleQuery<SimilarNewsQuery.Data>(
    "GetSimilarNews",
    "query GetSimilarNews(\$newsId: Int!) { getSimilarNews(newsId: \$newsId) { id title image containsVideo createdAt categories { id name } } }",
    mapOf("newsId" to newsId),
) {
    /**
     * Entries that are not objects are dropped, so the list can be shorter than the server's.
     */
    data class Data(val news: List<NewsItem>) : Query.Data

    /**
     * The id is kept as text ("" if absent), the fourth NewsItem argument is always "", and
     * containsVideo is passed as the text "true" or "false".
     */
    override fun parse(data: Map<String, Any?>) = Data(
        (data["getSimilarNews"] as? List<*>).orEmpty().mapNotNull { it.obj() }.map { n ->
            NewsItem(
                n["id"].str() ?: "", n["title"].str() ?: "", n["image"].str() ?: "", "",
                (n["containsVideo"].bool() ?: false).toString(), n["createdAt"].str() ?: "",
            )
        }
    )
}

/** What the article screen shows. */
sealed class NewsDetailsUiState {
    /**
     * The initial state, so the screen shows loading before `load` runs.
     */
    object Loading : NewsDetailsUiState()
    data class Success(val details: NewsDetailsData) : NewsDetailsUiState()
    data class Error(val message: String) : NewsDetailsUiState()
}

/**
 * `repository` supplies both the GraphQL client and the local database used below.
 */
class NewsDetailsViewModel(@JvmField val repository: CarRepository) : ViewModel() {
    @JvmField val uiState = MutableStateFlow<NewsDetailsUiState>(NewsDetailsUiState.Loading)
    /** Whether the article is saved in the favourites (`news_table`). */
    @JvmField val favoriteState = MutableStateFlow(false)
    /**
     * Stays empty until `loadRelated` succeeds, and becomes empty again when it fails.
     */
    @JvmField val related = MutableStateFlow<List<NewsItem>>(emptyList())
    /**
     * Stays -1 until `load` runs, so calling `loadDetails` earlier queries id -1.
     */
    var newsId = -1

    /** Loads the article [newsId] (NewsDetailsLoader), its favourite state and the similar news. */
    suspend fun load(newsId: Int) {
        this.newsId = newsId
        // Takes only the first emission of the saved news and compares ids as text, so article 42
        // matches a row whose id is "42".
        favoriteState.value = repository.database.getNewsDao().getAllNews().first().any { it.id == newsId.toString() }
        loadDetails()
        loadRelated(newsId.toString())
    }

    /**
     * Uses the stored `newsId`, so it can be called again to reload the same article.
     */
    suspend fun loadDetails() {
        uiState.value = NewsDetailsUiState.Loading
        val response = try {
            repository.graphQl.apolloClient.query(NewsDetailsQuery(newsId)).execute()
        } catch (e: Exception) {
            // A thrown exception ends the load here, and the error text comes from
            // `toErrorMessage`.
            uiState.value = NewsDetailsUiState.Error(GraphQlRepository.toErrorMessage(e.message, e))
            return
        }
        val details = response.data?.details
        uiState.value = when {
            // GraphQL errors win even when details also arrived, and only the first error's
            // message is shown.
            response.errors?.isNotEmpty() == true -> NewsDetailsUiState.Error(response.errors!!.first().message)
            details != null -> NewsDetailsUiState.Success(details)
            else -> NewsDetailsUiState.Error(GraphQlRepository.toErrorMessage(response.exception?.message, response.exception))
        }
    }

    suspend fun loadRelated(newsId: String) {
        // A non-numeric id returns without touching `related`, so the previous list stays.
        val id = newsId.toIntOrNull() ?: return
        val news = try {
            repository.graphQl.apolloClient.query(SimilarNewsQuery(id)).execute().data?.news
        } catch (e: Exception) {
            null
        }
        related.value = news.orEmpty()
    }

    /** Saves the shown article in the favourites, or removes it when it is saved. */
    fun toggleFavorite() {
        // Does nothing until the article has loaded, because the saved row is built from the shown
        // details.
        val details = (uiState.value as? NewsDetailsUiState.Success)?.details ?: return
        viewModelScope.launch {
            val dao = repository.database.getNewsDao()
            val saved = News(
                id = details.id.toString(), visits = details.visits, contains_video = details.containsVideo.toString(),
                image_url = details.image, created_at = details.createdAt, title = details.title, content = details.content,
                insertDate = System.currentTimeMillis(),
            )
            // Chooses delete or insert from the current flag, and flips the flag only after the
            // DAO call returns.
            if (favoriteState.value) dao.delete(saved) else dao.insert(saved)
            favoriteState.value = !favoriteState.value
        }
    }
}
