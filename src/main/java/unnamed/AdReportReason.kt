package unnamed

/** The report sheet's reasons, sent as ReportAdInput.reason (the schema's AdReportReason). */
enum class AdReportReason { DUPLICATE, PRICE_ISSUE, SCAM, OTHER }
