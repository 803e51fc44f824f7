package ir.fentatra.cartech.data.local.models

/**
 * Data class equality compares all five fields, including order.
 */
data class Color(
    val id: Int,
    val name: String,
    val text: String,
    val hexCode: String,
    val order: Int
)
