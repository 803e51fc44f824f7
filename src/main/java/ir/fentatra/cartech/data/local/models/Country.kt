/*
 * Room entity for the countries table, keyed by a fixed id, with names in name_fa and name_en
 * columns plus code, icon and order.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "countries")
data class Country(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "name_fa")
    val nameFa: String,
    @ColumnInfo(name = "name_en")
    val nameEn: String,
    val code: String,
    val icon: String,
    val order: Int
)
