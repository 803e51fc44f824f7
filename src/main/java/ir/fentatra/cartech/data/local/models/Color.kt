/*
 * Room entity for the colors table: each row has a fixed integer id, a name, text, hex code and
 * sort order.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "colors")
data class Color(
    @PrimaryKey
    val id: Int,
    val name: String,
    val text: String,
    @ColumnInfo(name = "hex_code")
    val hexCode: String,
    val order: Int
)
