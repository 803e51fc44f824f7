package ir.fentatra.cartech.data.local.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Province(
    val id: Int,
    val name: String,
    val slug: String
) : Parcelable
