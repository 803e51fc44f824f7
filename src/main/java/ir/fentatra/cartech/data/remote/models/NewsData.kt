/*
 * Pairs an optional list of slider items with the main news list.
 */
package ir.fentatra.cartech.data.remote.models

data class NewsData(
    val slider: List<NewsItem>?,
    val news_list: NewsList
)
