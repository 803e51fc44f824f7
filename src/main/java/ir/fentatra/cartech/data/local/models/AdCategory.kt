/*
 * Room entity stored in table ad_categories, keyed by id, with name and slug.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ad_categories")
data class AdCategory(
    @PrimaryKey
    val id: Int,
    val name: String,
    val slug: String
)
