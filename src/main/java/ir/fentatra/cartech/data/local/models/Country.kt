package ir.fentatra.cartech.data.local.models

/**
 * Data class equality covers every field, so entries differing only in order are unequal.
 */
data class Country(
    val id: Int,
    val nameFa: String,
    val nameEn: String,
    val code: String,
    val icon: String,
    val order: Int
)
