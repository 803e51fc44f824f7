/*
 * Room entity for table cities, Parcelable through @Parcelize, linked to one Province through
 * province_id.
 */
package ir.fentatra.cartech.data.local.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "cities",
    foreignKeys = [ForeignKey(entity = Province::class, parentColumns = ["id"], childColumns = ["province_id"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("province_id")]
)
data class City(
    @PrimaryKey
    val id: Int,

    val name: String,
    val slug: String,
    @ColumnInfo(name = "is_capital")
    val isCapital: Boolean,
    @ColumnInfo(name = "lat")
    val latitude: String,
    @ColumnInfo(name = "lon")
    val longitude: String,

    @ColumnInfo(name = "province_id")
    val provinceId: Int
): Parcelable
