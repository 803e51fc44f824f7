/*
 * Defines the Room entity stored in the models table, with each row tied to one Brand row through
 * brand_id.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "models",
    foreignKeys = [ForeignKey(entity = Brand::class, parentColumns = ["id"], childColumns = ["brand_id"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("brand_id")]
)
data class Model(
    @PrimaryKey
    val id: Int,
    val name: String,
    val keywords: String?,
    val text: String,
    val order: Int,
    @ColumnInfo(name = "brand_id")
    val brandId: Int,
)
