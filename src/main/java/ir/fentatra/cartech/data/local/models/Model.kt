package ir.fentatra.cartech.data.local.models

/**
 * Belongs to a brand through brandId; only keywords may be null.
 */
data class Model(
    val id: Int,
    val name: String,
    val keywords: String?,
    val text: String,
    val order: Int,
    val brandId: Int,
)
