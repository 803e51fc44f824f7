/*
 * Room entity for installment_month_options, pairing a display label and sort order with a month
 * count stored in the months_count column.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "installment_month_options")
data class InstallmentMonthOption(
    @PrimaryKey
    val id: Int,
    val label: String,
    val order: Int,
    @ColumnInfo(name = "months_count")
    val monthsCount: Int,
)
