/*
 * Models one car entry from the remote JSON, with Gson mapping snake_case keys onto nullable
 * fields that become null when a key is absent. It can travel through an Android Parcel:
 * writeToParcel writes five strings, then the prices list, then status, and the Parcel constructor
 * reads them back in that same order, handing the list to readPrices.
 */
package ir.fentatra.cartech.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarsItem(

	@field:SerializedName("manufacturer_id")
	val manufacturerId: String? = null,

	@field:SerializedName("model_name")
	val modelName: String? = null,

	@field:SerializedName("logo_url")
	val logoUrl: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("priority")
	val priority: String? = null,

	@field:SerializedName("prices")
	val prices: List<PricesItem?>? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Parcelable {
	/**
	 * Reads must follow writeToParcel's order exactly; reordering either side shifts every later
	 * field onto the wrong value.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		readPrices(parcel),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(manufacturerId)
		parcel.writeString(modelName)
		parcel.writeString(logoUrl)
		parcel.writeString(id)
		parcel.writeString(priority)
		// Presence flag for the list, then its size, then a presence flag before each item
		val prices = prices
		if (prices == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(prices.size)
			for (item in prices) {
				if (item == null) {
					parcel.writeInt(0)
					continue
				}
				parcel.writeInt(1)
				item.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The companion is named CREATOR so Android can find the static creator field it uses to
	 * rebuild instances.
	 */
	companion object CREATOR : Parcelable.Creator<CarsItem> {
		override fun createFromParcel(parcel: Parcel): CarsItem {
			return CarsItem(parcel)
		}

		override fun newArray(size: Int): Array<CarsItem?> {
			return arrayOfNulls(size)
		}

		/**
		 * Example: flag 1, size 2, then 1 with item data, then 0 rebuilds a two-element list whose
		 * second entry is null; a leading 0 returns null, not an empty list.
		 */
		private fun readPrices(parcel: Parcel): ArrayList<PricesItem?>? {
			if (parcel.readInt() == 0) {
				return null
			}
			val size = parcel.readInt()
			val list = ArrayList<PricesItem?>(size)
			var i = 0
			while (i != size) {
				list.add(if (parcel.readInt() == 0) null else PricesItem.CREATOR.createFromParcel(parcel))
				i++
			}
			return list
		}
	}
}
