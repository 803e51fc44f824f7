/*
 * Builds the GraphQL request that posts a new ad. CreateAdInput holds the wizard's fields, with
 * Optional wrappers for the ones that may be left out, and toMap turns it into a map of snake_case
 * variables. CreateAdRequest calls toMap once, in its constructor argument, so the map is fixed
 * when the request is created and later changes to the input do not reach it. parse reads the
 * reply's createAd object back into AdData, an id plus a status.
 */
package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional

/** An ad image as sent with the ad: its uploaded URLs and whether it is the main one. */
data class AdImageInput(
    val imageUrl: String,
    val thumbnailUrl: String,
    val isPrimary: Optional<Boolean?> = Optional.Absent,
)

/**
 * The new ad (GraphQL CreateAdInput), in the order the submit task builds it. Optional fields
 * that are absent are not sent.
 */
data class CreateAdInput(
    val adCategoryId: Int,
    val description: Optional<String?>,
    val title: String,
    val saleType: SaleType,
    val price: Optional<Double?>,
    val cityId: Int,
    val neighborhood: Optional<String?>,
    val contactNumber: Optional<String?>,
    val brandId: Optional<Int?>,
    val modelId: Optional<Int?>,
    val trimId: Optional<Int?>,
    val buildYearId: Optional<Int?>,
    val buildYearType: Optional<String?>,
    val mileageStatus: Optional<CarCondition?>,
    val mileageKm: Optional<Int?>,
    val bodyColorId: Optional<Int?>,
    val gearboxType: Optional<GearboxType?>,
    val bodyStatusId: Optional<Int?>,
    val interiorColorId: Optional<Int?>,
    val fuelTypeId: Optional<Int?>,
    val installmentDownPayment: Optional<Double?>,
    val installmentSecondDownPayment: Optional<Double?>,
    val installmentAmountPerInstallment: Optional<Double?>,
    val installmentMonthsOptionId: Optional<Int?>,
    val installmentDeliveryTimeOptionId: Optional<Int?>,
    val installmentCheckDueOptionId: Optional<Int?>,
    val images: List<AdImageInput>,
) {
    /** The input as GraphQL variables (snake_case names, absent fields left out). */
    fun toMap(): Map<String, Any?> {
        // A LinkedHashMap keeps insertion order, so iterating the map yields the variables in the
        // order they are put below.
        val map = LinkedHashMap<String, Any?>()
        // Local helper for the Optional fields. An Optional.Absent leaves the key out entirely,
        // while a Present null writes the key with an explicit null value.
        fun put(name: String, value: Optional<*>) {
            // A present enum is stored as its constant name string; any other value, null
            // included, is stored as is, since a null fails the Enum cast and falls through the
            // elvis to itself.
            if (value is Optional.Present<*>) map[name] = (value.value as? Enum<*>)?.name ?: value.value
        }
        // The required fields are written straight into the map, so their keys appear in every
        // result.
        map["ad_category_id"] = adCategoryId
        put("description", description)
        map["title"] = title
        // saleType goes in as its rawValue, not as its enum name as the Optional enums do through
        // put.
        map["sale_type"] = saleType.rawValue
        put("price", price)
        map["city_id"] = cityId
        put("neighborhood", neighborhood)
        put("contact_number", contactNumber)
        put("brand_id", brandId)
        put("model_id", modelId)
        put("trim_id", trimId)
        put("build_year_id", buildYearId)
        put("build_year_type", buildYearType)
        // mileageStatus and gearboxType are enums, so put stores their names rather than the enum
        // objects.
        put("mileage_status", mileageStatus)
        put("mileage_km", mileageKm)
        put("body_color_id", bodyColorId)
        put("gearbox_type", gearboxType)
        put("body_status_id", bodyStatusId)
        put("interior_color_id", interiorColorId)
        put("fuel_type_id", fuelTypeId)
        // Each installment field is sent only when Present. For example, with only
        // installmentDownPayment = Present(100.0), the map gains installment_down_payment = 100.0
        // and no other installment key.
        put("installment_down_payment", installmentDownPayment)
        put("installment_second_down_payment", installmentSecondDownPayment)
        put("installment_amount_per_installment", installmentAmountPerInstallment)
        put("installment_months_option_id", installmentMonthsOptionId)
        put("installment_delivery_time_option_id", installmentDeliveryTimeOptionId)
        put("installment_check_due_option_id", installmentCheckDueOptionId)
        // images is always written, as a list of small ordered maps, and an empty list is sent as
        // an empty list.
        map["images"] = images.map { image ->
            val row = linkedMapOf<String, Any?>("image_url" to image.imageUrl, "thumbnail_url" to image.thumbnailUrl)
            // is_primary appears in a row only when isPrimary is Present, and its value is put
            // without any enum conversion.
            if (image.isPrimary is Optional.Present<*>) row["is_primary"] = image.isPrimary.value
            row
        }
        return map
    }
}

/** The created (or edited) ad: its id and status (PENDING_PAYMENT when it has to be paid for). */
data class AdData(val adId: String, val status: AdStatus?) {
    /**
     * id is a read-only alias of adId, so callers using either name read the same string.
     */
    val id: String get() = adId
}

/** Posts a new ad (the signed-in user's). */
class CreateAdRequest(val input: CreateAdInput) : SimpleMutation<CreateAdRequest.Data>(
    "CreateAd",
    "mutation CreateAd(\$input: CreateAdInput!) { createAd(input: \$input) { id status } }",
    mapOf("input" to input.toMap()),
) {
    /**
     * createAd is nullable, so a reply without the object still yields a Data.
     */
    data class Data(val createAd: AdData?) : Mutation.Data

    /**
     * When the createAd object is absent, obj() gives null and Data holds null. A missing id
     * becomes the empty string. The status must equal an AdStatus constant name exactly; an
     * unmatched or missing status becomes AdStatus.UNKNOWN__.
     */
    override fun parse(data: Map<String, Any?>) = Data(
        data["createAd"].obj()?.let { ad ->
            AdData(ad["id"].str() ?: "", AdStatus.values().firstOrNull { it.name == ad["status"].str() } ?: AdStatus.UNKNOWN__)
        }
    )
}
