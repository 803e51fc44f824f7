/*
 * Room entity for table build_years, also Parcelable through @Parcelize so a row can travel in a
 * Bundle or Intent.
 */
package ir.fentatra.cartech.data.local.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "build_years")
data class BuildYear(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "shamsi_year_title")
    val shamsiYearTitle: String,
    @ColumnInfo(name = "miladi_year_title")
    val miladiYearTitle: String,
    val order: Int
): Parcelable
