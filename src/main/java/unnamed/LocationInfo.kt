package unnamed

/**
 * The GraphQL enum MileageStatus (the code's generated name for it is LocationInfo; the ads query
 * also calls it AdType): zero-km, used or remittance. An unknown value reads as [UNKNOWN__].
 */
enum class LocationInfo(val rawValue: String) {
    ZERO_KM("ZERO_KM"),
    USED("USED"),
    REMITTANCE("REMITTANCE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmStatic
        fun safeValueOf(rawValue: String?): LocationInfo = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
