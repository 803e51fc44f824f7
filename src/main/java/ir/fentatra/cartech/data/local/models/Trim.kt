package ir.fentatra.cartech.data.local.models

/**
 * Linked to its Model through modelId; it has no order field.
 */
data class Trim(
    val id: Int,
    val name: String,
    val text: String,
    val modelId: Int,
)
