package ir.fentatra.cartech.data.local.models

/**
 * Projection for the number of trims each model has.
 */
data class ModelTrimCount(
    val modelId: Int,
    val trimCount: Int,
)
