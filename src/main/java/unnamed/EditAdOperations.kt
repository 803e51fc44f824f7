/*
 * Builds the GraphQL input for editing an ad and two hand-written operations on it. EditAdMutation
 * turns an AdInput into a plain map through MapJsonWriter and MultiRoleAdapter role 13, sends it
 * as the "input" variable and reads back the ad's id and status. EditAdQuery fetches the ad's
 * fields as a raw map. EditAdLoader then reads those fields by their GraphQL names, so its field
 * names must match this query's selection.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.MapJsonWriter

/**
 * The edited ad (GraphQL EditAdInput; the edit job calls it ListingRequest): the ad's id, and every
 * other field optional (absent fields are left as they are). [MultiRoleAdapter] role 13 writes it.
 */
data class AdInput(
    val adId: String,
    val adCategoryId: Optional<Int?> = Optional.Absent,
    val title: Optional<String?> = Optional.Absent,
    val description: Optional<String?> = Optional.Absent,
    val saleType: Optional<SaleType?> = Optional.Absent,
    val price: Optional<Double?> = Optional.Absent,
    val cityId: Optional<Int?> = Optional.Absent,
    val neighborhood: Optional<String?> = Optional.Absent,
    val contactNumber: Optional<String?> = Optional.Absent,
    val brandId: Optional<Int?> = Optional.Absent,
    val modelId: Optional<Int?> = Optional.Absent,
    val trimId: Optional<Int?> = Optional.Absent,
    val buildYearId: Optional<Int?> = Optional.Absent,
    val buildYearType: Optional<String?> = Optional.Absent,
    val mileageStatus: Optional<CarCondition?> = Optional.Absent,
    val mileageKm: Optional<Int?> = Optional.Absent,
    val bodyColorId: Optional<Int?> = Optional.Absent,
    val gearboxType: Optional<GearboxType?> = Optional.Absent,
    val bodyStatusId: Optional<Int?> = Optional.Absent,
    val interiorColorId: Optional<Int?> = Optional.Absent,
    val fuelTypeId: Optional<Int?> = Optional.Absent,
    val installmentDownPayment: Optional<Double?> = Optional.Absent,
    val installmentSecondDownPayment: Optional<Double?> = Optional.Absent,
    val installmentAmountPerInstallment: Optional<Double?> = Optional.Absent,
    val installmentMonthsOptionId: Optional<Int?> = Optional.Absent,
    val installmentDeliveryTimeOptionId: Optional<Int?> = Optional.Absent,
    val installmentCheckDueOptionId: Optional<Int?> = Optional.Absent,
    val images: Optional<List<AdImageInput>?> = Optional.Absent,
)

/** Applies an edit to one of the signed-in user's ads. */
class EditAdMutation(val input: AdInput) : SimpleMutation<EditAdMutation.Data>(
    "EditAd",
    "mutation EditAd(\$input: EditAdInput!) { editAd(input: \$input) { id status } }",
    mapOf("input" to MapJsonWriter().apply {
        // The adapter's fields are written between this beginObject and the endObject below.
        // root() then gives the finished map that becomes the "input" variable.
        beginObject()
        MultiRoleAdapter(13).toJson(this, CustomScalarAdapters.Empty, input)
        endObject()
    }.root()),
) {
    // editAd is null when the response has no editAd object.
    data class Data(val editAd: AdData?) : Mutation.Data

    // The status text is matched against AdStatus names. An unknown or missing status gives
    // UNKNOWN__, and a missing id gives an empty string.
    override fun parse(data: Map<String, Any?>) = Data(
        data["editAd"].obj()?.let { ad ->
            AdData(ad["id"].str() ?: "", AdStatus.values().firstOrNull { it.name == ad["status"].str() } ?: AdStatus.UNKNOWN__)
        }
    )
}

/** The ad being edited, as the wizard's form needs it (the ids of its choices, its images and dates). */
class EditAdQuery(val adId: String) : SimpleQuery<EditAdQuery.Data>(
    "EditAdPrefill",
    "query EditAdPrefill(\$id: String!) { ad(id: \$id) { id ad_category_id status publish_date title description sale_type price " +
        "city { id name province { id } } neighborhood brand { id name } model { id name } trim { id name } build_year { id } " +
        "build_year_type mileage_status mileage_km body_color { id } gearbox_type body_status { id } interior_color { id } " +
        "fuel_type { id name } installment_down_payment installment_second_down_payment installment_amount_per_installment " +
        "installment_months_option { id } installment_check_due_option { id } installment_delivery_time_option { id } " +
        "contact_number images { id image_url thumbnail_url is_primary } } }",
    mapOf("id" to adId),
) {
    /**
     * The ad is kept as a field map, keyed by the names selected in the query above, rather than
     * as typed fields.
     */
    data class Data(val ad: Map<String, Any?>?) : Query.Data

    /**
     * Only the "ad" object of the response is kept; the other top-level fields are dropped.
     */
    override fun parse(data: Map<String, Any?>) = Data(data["ad"].obj())
}
