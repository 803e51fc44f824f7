/*
 * Room entity for the provinces table, made Parcelable by Parcelize so rows can be passed in a
 * Bundle.
 */
package ir.fentatra.cartech.data.local.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "provinces")
data class Province(
    @PrimaryKey
    val id: Int,
    val name: String,
    val slug: String
) : Parcelable
