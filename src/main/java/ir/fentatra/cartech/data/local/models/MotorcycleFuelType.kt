/*
 * Room entity for the motorcycle_fuel_types table: an id key, a name and an order value.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "motorcycle_fuel_types")
data class MotorcycleFuelType(
    @PrimaryKey
    val id: Int,
    val name: String,
    val order: Int
)
