/*
 * Declares the GraphQL operations for the news feed, category pages, search and the category list.
 * Each one hands its operation name, document and variables to SimpleQuery and overrides `parse`
 * to map the raw response map. The three paged queries share the `NEWS_FIELDS` selection and the
 * `newsRows` helper, which turns each row into a NewsRow. Each query then copies those rows into
 * its own result classes, held in ArrayLists. Missing or malformed parts become empty lists, a
 * false hasMore, or zero and empty-string defaults instead of errors.
 */
package unnamed

import com.apollographql.apollo.api.Query

// news area: the news operations (feed, categories, by category, search), written as
// SimpleQuery classes, and the data their mappers read (field names as the mappers use them).

private const val NEWS_FIELDS = "id title image containsVideo createdAt categories { id name }"

/** One page of the news feed (NewsPageCursorData) with the slider on the first page. */
class NewsListQuery(val cursor: Int, val limit: Int) : SimpleQuery<NewsListResponse>(
    "NewsList",
    "query NewsList(\$cursor: Int, \$limit: Int) { NewsPageCursorData(cursor: \$cursor, limit: \$limit) { " +
        "hasMore list { $NEWS_FIELDS } slider { id image title containsVideo } } }",
    mapOf("cursor" to cursor, "limit" to limit),
) {
    /**
     * When the page object is missing, `orEmpty` gives an empty map, so the result has no news, no
     * sliders and hasMore false.
     */
    override fun parse(data: Map<String, Any?>): NewsListResponse {
        val page = data["NewsPageCursorData"].obj().orEmpty()
        // A slider keeps a null image, and its id falls back to 0.
        val sliders = (page["slider"] as? List<*>).orEmpty().mapNotNull { it.obj() }.map {
            SliderItem(it["id"].int() ?: 0, it["image"].str(), it["title"].str() ?: "", it["containsVideo"].bool() ?: false)
        }
        // Each row's categories are converted to NewsCategoryDto inside NewsEntry.
        return NewsListResponse(NewsListData(ArrayList(newsRows(page["list"]).map { NewsEntry(it) }), ArrayList(sliders), page["hasMore"].bool() ?: false))
    }
}

/** One page of one category's news (getNewsByCategoryCursor). */
class NewsByCategoryQuery(val categoryId: Int, val cursor: Int, val limit: Int) : SimpleQuery<NewsByCategoryResponse>(
    "GetNewsByCategoryCursor",
    "query GetNewsByCategoryCursor(\$categoryId: Int!, \$cursor: Int, \$limit: Int) { " +
        "getNewsByCategoryCursor(categoryId: \$categoryId, cursor: \$cursor, limit: \$limit) { hasMore list { $NEWS_FIELDS } } }",
    mapOf("categoryId" to categoryId, "cursor" to cursor, "limit" to limit),
) {
    /**
     * The page's hasMore is stored in the NewsListDto field named `cursor`.
     */
    override fun parse(data: Map<String, Any?>): NewsByCategoryResponse {
        val page = data["getNewsByCategoryCursor"].obj().orEmpty()
        return NewsByCategoryResponse(NewsListDto(ArrayList(newsRows(page["list"]).map { NewsDto(it) }), page["hasMore"].bool() ?: false))
    }
}

/** One page of the news whose title or text holds [query] (searchNewsByCursor). */
class SearchNewsQuery(val cursor: Int, val query: String, val limit: Int) : SimpleQuery<SearchNewsResponse>(
    "SearchNewsByCursor",
    "query SearchNewsByCursor(\$query: String!, \$cursor: Int, \$limit: Int) { " +
        "searchNewsByCursor(query: \$query, cursor: \$cursor, limit: \$limit) { hasMore data { $NEWS_FIELDS } } }",
    mapOf("query" to query, "cursor" to cursor, "limit" to limit),
) {
    /**
     * Search rows are read under the key "data", not "list" as in the other two pages.
     */
    override fun parse(data: Map<String, Any?>): SearchNewsResponse {
        val page = data["searchNewsByCursor"].obj().orEmpty()
        val posts = newsRows(page["data"]).map {
            PostSummary(it.id, it.title, it.image, it.containsVideo, it.createdAt,
                ArrayList(it.categories.map { c -> PostCategoryDto(c.id, c.name) }))
        }
        // Each row's categories become PostCategoryDto objects within PostSummary.
        return SearchNewsResponse(SearchNewsData(ArrayList(posts), page["hasMore"].bool() ?: false))
    }
}

/** The news categories (GetNewsCategories). */
class NewsCategoriesQuery : SimpleQuery<NewsCategoriesQuery.Data>(
    "GetNewsCategories",
    "query GetNewsCategories { getCategories { id name isActive } }",
) {
    data class Data(val newsCategories: List<NewsCategoryRow>) : Query.Data

    /**
     * Inactive categories are kept here, and a missing `isActive` reads as false, unlike the
     * article query, which keeps a category unless the flag is false.
     */
    override fun parse(data: Map<String, Any?>) = Data(
        (data["getCategories"] as? List<*>).orEmpty().mapNotNull { it.obj() }.map {
            NewsCategoryRow(it["id"].int() ?: 0, it["name"].str() ?: "", it["isActive"].bool() ?: false)
        }
    )
}

data class NewsCategoryRow(val categoryId: Int, val categoryName: String, val isActive: Boolean)

/** A news row as the list operations select it. */
class NewsRow(
    val id: Int,
    val title: String,
    val image: String?,
    val containsVideo: Boolean,
    val createdAt: Any?,
    val categories: List<Category>,
)

/**
 * A non-list input gives an empty list, and elements that are not maps are dropped. The id accepts
 * a number (7.0 becomes 7), numeric text ("15" becomes 15) or falls back to 0. A non-Boolean
 * containsVideo becomes false, and createdAt is passed through untouched.
 */
private fun newsRows(list: Any?): List<NewsRow> = (list as? List<*>).orEmpty().mapNotNull {
    /**
     * The cast to Map<String, Any?> cannot check the key type at runtime, so it is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    (it as? Map<String, Any?>)?.let { m ->
        NewsRow(
            (m["id"] as? Number)?.toInt() ?: m["id"]?.toString()?.toIntOrNull() ?: 0,
            m["title"]?.toString() ?: "",
            m["image"]?.toString(),
            m["containsVideo"] as? Boolean ?: false,
            m["createdAt"],
            (m["categories"] as? List<*>).orEmpty().mapNotNull { c -> (c as? Map<*, *>) }
                .map { c -> Category((c["id"] as? Number)?.toInt() ?: 0, c["name"]?.toString() ?: "") },
        )
    }
}

// The feed (NewsListMapperKt reads these)
class NewsListResponse(@JvmField val data: NewsListData) : Query.Data
/**
 * `hasMore` is false when the server omitted it, which ends paging.
 */
class NewsListData(@JvmField val news: ArrayList<NewsEntry>, @JvmField val sliders: ArrayList<SliderItem>, @JvmField val hasMore: Boolean)
/**
 * Copies a NewsRow field by field and converts its categories to NewsCategoryDto.
 */
class NewsEntry(row: NewsRow) {
    @JvmField val id: Int = row.id
    @JvmField val title: String = row.title
    @JvmField val image: String? = row.image
    @JvmField val containsVideo: Boolean = row.containsVideo
    @JvmField val createdAt: Any? = row.createdAt
    @JvmField val categories: ArrayList<NewsCategoryDto> = ArrayList(row.categories.map { NewsCategoryDto(it.id, it.name) })
}
class NewsCategoryDto(@JvmField val id: Int, @JvmField val name: String)

// By category (NewsByCategoryMapperKt reads these; cursor is the page's hasMore)
class NewsByCategoryResponse(@JvmField val newsList: NewsListDto) : Query.Data
/**
 * `cursor` holds the page's hasMore flag, not a position.
 */
class NewsListDto(@JvmField val items: ArrayList<NewsDto>, @JvmField val cursor: Boolean)
/**
 * Keeps the row's Category objects but copies them into a new ArrayList.
 */
class NewsDto(row: NewsRow) {
    @JvmField val id: Int = row.id
    @JvmField val title: String = row.title
    @JvmField val image: String? = row.image
    @JvmField val containsVideo: Boolean = row.containsVideo
    @JvmField val createdAt: Any? = row.createdAt
    @JvmField val categories: ArrayList<Category> = ArrayList(row.categories)
}

// Search (SearchNewsListMapperKt reads these)
class SearchNewsResponse(@JvmField val data: SearchNewsData) : Query.Data
class SearchNewsData(@JvmField val posts: ArrayList<PostSummary>, @JvmField val hasMore: Boolean)
class PostCategoryDto(@JvmField val id: Int, @JvmField val name: String)
