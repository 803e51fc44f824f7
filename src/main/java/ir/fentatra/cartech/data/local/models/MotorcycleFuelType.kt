package ir.fentatra.cartech.data.local.models

/**
 * Carries an explicit Int order field, separate from id.
 */
data class MotorcycleFuelType(
    val id: Int,
    val name: String,
    val order: Int
)
