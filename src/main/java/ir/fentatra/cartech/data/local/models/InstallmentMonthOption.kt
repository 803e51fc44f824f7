package ir.fentatra.cartech.data.local.models

/**
 * monthsCount is held apart from label. Equality covers all four fields.
 */
data class InstallmentMonthOption(
    val id: Int,
    val label: String,
    val order: Int,
    val monthsCount: Int,
)
