/*
 * Writes an AdInput's fields through an Apollo JsonWriter when role is 13; any other role makes
 * toJson throw IllegalArgumentException. Only field names and values are written, so the caller
 * must begin and end the enclosing object. The companion's trackAdTraceEvent builds an AdTrace
 * event from a parameter map, an optional revenue with currency and an optional order id. It then
 * logs whether the event is valid and sends it to AdTrace.
 */
package unnamed

import android.util.Log
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import java.io.Serializable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny

// The roles (Apollo input writers, decoders, AdTrace internals) join with their callers; the
// analytics call below is the app's.
class MultiRoleAdapter(val role: Int) {
    /**
     * The role picks the input type: 13 is AdInput (the ad wizard's edit). A value of the wrong
     * type fails at the cast.
     */
    fun toJson(writer: JsonWriter, @Suppress("UNUSED_PARAMETER") customScalars: CustomScalarAdapters, value: Any) {
        when (role) {
            13 -> {
                val input = value as AdInput
                // Optional fields are written only when present; enums by name.
                fun field(name: String, optional: Optional<*>) {
                    // Absent leaves the key out; Present(null) writes an explicit null.
                    if (optional is Optional.Present<*>) {
                        writer.name(name)
                        val v = optional.value
                        // SaleType is checked before the general Enum case, so it is written as
                        // its rawValue rather than its name.
                        if (v == null) writer.nullValue() else writer.writeAny(if (v is SaleType) v.rawValue else if (v is Enum<*>) v.name else v)
                    }
                }
                field("ad_category_id", input.adCategoryId)
                // ad_id has no presence check and is always written.
                field("title", input.title)
                field("description", input.description)
                field("sale_type", input.saleType)
                field("price", input.price)
                field("city_id", input.cityId)
                field("neighborhood", input.neighborhood)
                field("contact_number", input.contactNumber)
                field("brand_id", input.brandId)
                field("model_id", input.modelId)
                field("trim_id", input.trimId)
                field("build_year_id", input.buildYearId)
                field("build_year_type", input.buildYearType)
                field("mileage_status", input.mileageStatus)
                field("mileage_km", input.mileageKm)
                field("body_color_id", input.bodyColorId)
                field("gearbox_type", input.gearboxType)
                field("body_status_id", input.bodyStatusId)
                field("interior_color_id", input.interiorColorId)
                field("fuel_type_id", input.fuelTypeId)
                field("installment_down_payment", input.installmentDownPayment)
                field("installment_second_down_payment", input.installmentSecondDownPayment)
                field("installment_amount_per_installment", input.installmentAmountPerInstallment)
                field("installment_months_option_id", input.installmentMonthsOptionId)
                field("installment_delivery_time_option_id", input.installmentDeliveryTimeOptionId)
                field("installment_check_due_option_id", input.installmentCheckDueOptionId)
                // ad_id comes after all the optional fields.
                writer.name("ad_id")
                writer.value(input.adId)
                val images = input.images
                // As with the other fields, an absent list omits the key and a present null writes
                // null.
                if (images is Optional.Present<*>) {
                    writer.name("images")
                    @Suppress("UNCHECKED_CAST")
                    val list = images.value as List<AdImageInput>?
                    if (list == null) {
                        writer.nullValue()
                    } else {
                        writer.beginArray()
                        for (image in list) {
                            writer.beginObject()
                            // image_url and thumbnail_url are written for every image; is_primary
                            // is written only when present.
                            writer.name("image_url").value(image.imageUrl)
                            writer.name("thumbnail_url").value(image.thumbnailUrl)
                            field("is_primary", image.isPrimary)
                            writer.endObject()
                        }
                        writer.endArray()
                    }
                }
            }
            else -> throw IllegalArgumentException("MultiRoleAdapter role $role")
        }
    }

    companion object {

        /**
         * Each map key is cast to String and each value to Serializable, then passed as its
         * toString; a null or non-Serializable value fails at the cast.
         */
        fun trackAdTraceEvent(
            name: String?, map: Map<*, *>, revenue: Double?, currency: String?, orderId: String?
        ) {
            val event = AdTraceEvent(name)
            for ((key, value) in map) {
                event.addEventParameter(key as String?, (value as Serializable).toString())
            }
            // Revenue is set only when both the amount and the currency are given.
            if (revenue != null && currency != null) {
                event.setRevenue(revenue, currency)
            }
            if (orderId != null) {
                event.setOrderId(orderId)
            }
            // The validity is only logged; the event is sent even when it is not valid.
            Log.i("AdTrace", "trackEvent: " + event.isValid)
            AdTrace.trackEvent(event)
        }
    }
}
