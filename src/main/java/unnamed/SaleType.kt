package unnamed

/**
 * The GraphQL enum SaleType (cash, installments, negotiable), used on the wire and in the ads
 * filter. A value this client does not know reads as [UNKNOWN__].
 */
enum class SaleType(val rawValue: String) {
    CASH("CASH"),
    INSTALLMENT("INSTALLMENT"),
    NEGOTIABLE("NEGOTIABLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmStatic
        fun safeValueOf(rawValue: String?): SaleType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
