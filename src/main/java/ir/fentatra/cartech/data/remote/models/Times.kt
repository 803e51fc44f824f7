package ir.fentatra.cartech.data.remote.models

/** When the prices were last updated: for Iranian makers ([IR]) and for the others ([Others]). */
data class Times(
    val IR: String? = null,
    val Others: String? = null,
)
