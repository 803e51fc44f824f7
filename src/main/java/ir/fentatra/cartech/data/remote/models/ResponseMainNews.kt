package ir.fentatra.cartech.data.remote.models

/** news area: one page of the news feed as NewsListMapperKt builds it ([data] holds the slider and the list). */
data class ResponseMainNews(
    val status: String,
    val data: NewsData,
    val hasMore: Boolean,
)
