/*
 * Car model mapped by Gson from remote JSON: each property binds to a snake_case key through
 * SerializedName on its backing field, and every property is nullable with a null default, so a
 * key missing from the JSON leaves that field null.
 */
package ir.fentatra.cartech.data.remote.models

import com.google.gson.annotations.SerializedName

data class Car(

	@field:SerializedName("features")
	val features: EditorJsContent? = null,

	@field:SerializedName("manufacturer_id")
	val manufacturerId: String? = null,

	@field:SerializedName("last_updated")
	val lastUpdated: String? = null,

	@field:SerializedName("attached_content")
	val attachedContent: EditorJsContent? = null,

	@field:SerializedName("model_name")
	val modelName: String? = null,

	@field:SerializedName("logo_url")
	val logoUrl: String? = null,

	@field:SerializedName("description")
	val description: EditorJsContent? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("priority")
	val priority: String? = null,

	@field:SerializedName("prices")
	val prices: List<PricesItem>? = null,

	@field:SerializedName("status")
	val status: String? = null
)
