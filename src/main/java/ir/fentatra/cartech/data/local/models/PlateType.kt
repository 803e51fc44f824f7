package ir.fentatra.cartech.data.local.models

/**
 * Same shape as MotorcycleFuelType: id, name and Int order.
 */
data class PlateType(
    val id: Int,
    val name: String,
    val order: Int
)
