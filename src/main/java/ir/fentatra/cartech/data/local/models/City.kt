package ir.fentatra.cartech.data.local.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(
    val id: Int,

    val name: String,
    val slug: String,
    val isCapital: Boolean,
    val latitude: String,
    val longitude: String,

    val provinceId: Int
): Parcelable
