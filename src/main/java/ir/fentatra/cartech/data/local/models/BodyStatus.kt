package ir.fentatra.cartech.data.local.models

/**
 * Equality covers all fields, so equal ids with different order differ.
 */
data class BodyStatus(
    val id: Int,
    val name: String,
    val order: Int
)
