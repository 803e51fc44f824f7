/*
 * Room row of table check_due_options, keyed by id, with a label and integer order.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "check_due_options")
data class CheckDueOption(
    @PrimaryKey
    val id: Int,
    val label: String,
    val order: Int
)
