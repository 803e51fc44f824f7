package unnamed

/** comments area: the server's ReportReason of a comment report. */
enum class ReportReason { SPAM, INAPPROPRIATE, OFFENSIVE, OTHER }
