package ir.fentatra.cartech.data.remote.models

/** A car maker in the latest prices; [priority] orders them. */
data class ManufacturersItem(
    val countryCode: String? = null,
    val logoUrl: String? = null,
    val name: String? = null,
    val id: String? = null,
    val priority: String? = null,
)
