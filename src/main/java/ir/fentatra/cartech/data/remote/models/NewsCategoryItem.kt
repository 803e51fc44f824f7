/*
 * Holds a news category's id and name, active by default.
 */
package ir.fentatra.cartech.data.remote.models

data class NewsCategoryItem(
    val id: Int,
    val name: String,
    val isActive: Boolean = true,
)
