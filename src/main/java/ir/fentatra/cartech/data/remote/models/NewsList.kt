/*
 * Wraps the list of news items inside a NewsData response.
 */
package ir.fentatra.cartech.data.remote.models

data class NewsList(
    val items: List<NewsItem>
)
