/*
 * Room row of table truck_fuel_types, keyed by id, carrying name and order.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "truck_fuel_types")
data class TruckFuelType(
    @PrimaryKey
    val id: Int,
    val name: String,
    val order: Int,
)
