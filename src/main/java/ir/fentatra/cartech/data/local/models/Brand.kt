package ir.fentatra.cartech.data.local.models

/**
 * keywords and icon may be null; every other field is required.
 */
data class Brand(
    val id: Int,

    val name: String,

    val keywords: String?,

    val icon: String?,

    val text: String,

    val order: Int,

    val adCategoryId: Int
)
