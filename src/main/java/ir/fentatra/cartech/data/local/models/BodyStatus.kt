/*
 * Room row of table body_statuses, keyed by id, with a name and integer order.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "body_statuses")
data class BodyStatus(
    @PrimaryKey
    val id: Int,
    val name: String,
    val order: Int
)
