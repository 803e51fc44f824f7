package ir.fentatra.cartech.data.local.models

/**
 * Two instances with equal id but different name or order are unequal.
 */
data class ChassisType(
    val id: Int,
    val name: String,
    val order: Int
)
