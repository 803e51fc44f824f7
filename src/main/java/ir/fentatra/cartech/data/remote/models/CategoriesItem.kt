/*
 * Holds a category's name and id, both optional and null by default.
 */
package ir.fentatra.cartech.data.remote.models

data class CategoriesItem(
    val name: String? = null,
    val id: String? = null
)
