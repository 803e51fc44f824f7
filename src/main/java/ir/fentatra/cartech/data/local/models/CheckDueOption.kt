package ir.fentatra.cartech.data.local.models

/**
 * Holds a label, not a name; equality compares id, label and order.
 */
data class CheckDueOption(
    val id: Int,
    val label: String,
    val order: Int
)
