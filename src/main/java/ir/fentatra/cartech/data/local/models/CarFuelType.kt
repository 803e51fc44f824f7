/*
 * Room row of table car_fuel_types, keyed by id, with a name and integer order.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "car_fuel_types")
data class CarFuelType(
    @PrimaryKey
    val id: Int,
    val name: String,
    val order: Int
)
