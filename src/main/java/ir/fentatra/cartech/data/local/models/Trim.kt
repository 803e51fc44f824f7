/*
 * Room entity for the trims table, where each trim belongs to one Model row through model_id.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "trims",
    foreignKeys = [ForeignKey(entity = Model::class, parentColumns = ["id"], childColumns = ["model_id"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("model_id")]
)
data class Trim(
    @PrimaryKey
    val id: Int,
    val name: String,
    val text: String,
    @ColumnInfo(name = "model_id")
    val modelId: Int,
)
