/*
 * Holds price fields as nullable strings, mapped to JSON keys through Gson, and makes them
 * Parcelable. The write and read methods must keep the same field order: price, manufacturer
 * price, then date.
 */
package ir.fentatra.cartech.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PricesItem(
    @SerializedName("price") val price: String? = null,
    @SerializedName("manufacturer_price") val manufacturerPrice: String? = null,
    @SerializedName("price_date") val priceDate: String? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        parcel.writeString(manufacturerPrice)
        parcel.writeString(priceDate)
    }

    companion object CREATOR : Parcelable.Creator<PricesItem> {
        /**
         * Fields are read back in the order they were written, so swapping two reads would mix
         * fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): PricesItem {
            return PricesItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PricesItem?> {
            // Every slot starts as null.
            return arrayOfNulls(size)
        }
    }

}
