package ir.fentatra.cartech.data.local.models

/**
 * Equality and hashCode include order as well as id and name.
 */
data class CarFuelType(
    val id: Int,
    val name: String,
    val order: Int
)
