/*
 * Room row of table chassis_types, keyed by id, with a name and integer order.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chassis_types")
data class ChassisType(
    @PrimaryKey
    val id: Int,
    val name: String,
    val order: Int
)
