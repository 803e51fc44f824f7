package ir.fentatra.cartech.data.local.models

/**
 * Equality and hashCode derive from id, label and order together.
 */
data class DeliveryTimeOption(
    val id: Int,
    val label: String,
    val order: Int
)
