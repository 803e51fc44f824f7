/*
 * Groups an optional news object with optional category and related-post lists, all null by
 * default.
 */
package ir.fentatra.cartech.data.remote.models

data class Data(
    val news: News? = null,
    val categories: List<CategoriesItem>? = null,
    val related_posts: List<RelatedPostsItem>? = null
)
