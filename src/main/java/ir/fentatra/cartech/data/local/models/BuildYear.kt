package ir.fentatra.cartech.data.local.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuildYear(
    val id: Int,
    val shamsiYearTitle: String,
    val miladiYearTitle: String,
    val order: Int
): Parcelable
