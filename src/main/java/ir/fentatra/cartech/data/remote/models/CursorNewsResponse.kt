/*
 * Pairs a non-null list of news items with a hasMore flag; neither has a default.
 */
package ir.fentatra.cartech.data.remote.models

data class CursorNewsResponse(
    val items: List<NewsItem>,
    val hasMore: Boolean
)
