package ir.fentatra.cartech.data.local.models

/**
 * Equality and hashCode compare id, name and slug together.
 */
data class AdCategory(
    val id: Int,
    val name: String,
    val slug: String
)
