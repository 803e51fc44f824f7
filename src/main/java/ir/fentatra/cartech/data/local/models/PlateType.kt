/*
 * Room entity for the plate_types table: an id key, a name and an order value.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "plate_types")
data class PlateType(
    @PrimaryKey
    val id: Int,
    val name: String,
    val order: Int
)
