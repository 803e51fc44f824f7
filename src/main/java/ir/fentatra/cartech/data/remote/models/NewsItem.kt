/*
 * Holds one news entry, with every scalar field stored as a string and categories defaulting to an
 * empty list.
 */
package ir.fentatra.cartech.data.remote.models

data class NewsItem(
    val id: String,
    val title: String,
    val image_url: String,
    val visits: String,
    val contains_video: String,
    val created_at: String,
    val categories: List<NewsCategoryItem> = emptyList(),
) {
    /**
     * This is null when categories is empty.
     */
    val primaryCategoryName: String?
        get() = categories.firstOrNull()?.name
}
