package unnamed

/** comments area: the server's SortOrder of a comments page. */
enum class SortOrder { POPULAR, NEWEST, OLDEST, MOST_DISCUSSED }
