/*
 * Room row for delivery_time_options: an id-keyed label with a sort order.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "delivery_time_options")
data class DeliveryTimeOption(
    @PrimaryKey
    val id: Int,
    val label: String,
    val order: Int
)
