package unnamed

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readAny

// Ad details area: the operations of the ad details screen, its contact, bookmark, report, saved
// list and related ads. GetAdContactNumberQuery and SaveAdMutation are the first commit's; the
// others have no document in the code and are named from its types and fields.

/** GetAdContactNumberQuery's data: the seller's phone number. */
class AdContactNumberData(@JvmField val adContactNumber: String) : Query.Data

/** SaveAdMutation's input: the ad whose bookmark is toggled. */
data class ToggleSavedAdInput(@JvmField val adId: String)

/** The counters' input (incrementViews, incrementContactClicks). */
data class AdIdInput(@JvmField val adId: String)

/** SaveAdMutation's data: true when the ad is now saved. */
class SaveAdData(@JvmField val saved: Boolean) : Mutation.Data

@OptIn(ApolloInternal::class)
object SaveAdDataAdapter : Adapter<SaveAdData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAdData {
        // SaveAdMutation's ObjectAdapter has already opened the data object.
        var saved = false
        while (reader.hasNext()) {
            if (reader.nextName() == "saveAd") saved = reader.readAny() == true else reader.skipValue()
        }
        return SaveAdData(saved)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveAdData) {
        writer.name("saveAd").value(value.saved)
    }
}

/** One row of the saved, similar and same-price lists. */
data class AdListRow(
    val id: String,
    val title: String?,
    val price: Double?,
    val saleType: String?,
    val publishDate: String?,
    val urgent: Boolean,
    val mileageStatus: String?,
    val mileageKm: Int?,
    val buildYear: String?,
    val thumbnailUrl: String?,
    val imageCount: Int,
    val cityName: String?,
    val neighborhood: String?,
)

private const val AD_ROW_FIELDS =
    "id title price sale_type publish_date is_urgent mileage_status mileage_km build_year thumbnail_image_url image_count city_name neighborhood"

@Suppress("UNCHECKED_CAST")
private fun adRows(value: Any?): List<AdListRow> = (value as? List<Map<String, Any?>>).orEmpty().map {
    AdListRow(
        it["id"].toString(), it["title"] as String?, (it["price"] as Number?)?.toDouble(), it["sale_type"] as String?,
        it["publish_date"] as String?, it["is_urgent"] == true, it["mileage_status"] as String?,
        (it["mileage_km"] as Number?)?.toInt(), it["build_year"] as String?, it["thumbnail_image_url"] as String?,
        (it["image_count"] as Number?)?.toInt() ?: 0, it["city_name"] as String?, it["neighborhood"] as String?,
    )
}

/** The signed-in user's saved ads (needs auth). */
class SavedAdsQuery : SimpleQuery<SavedAdsQuery.Data>("SavedAds", "query SavedAds { savedAds { $AD_ROW_FIELDS } }") {
    data class Data(val savedAds: List<AdListRow>) : Query.Data

    override fun parse(data: Map<String, Any?>) = Data(adRows(data["savedAds"]))
}

/** Ads like the given one (similar) or priced like it (same price): the two rows of the details page. */
class RelatedAdsQuery(val root: String, adId: String) : SimpleQuery<RelatedAdsQuery.Data>(
    root,
    "query $root(\$adId: String!) { $root(adId: \$adId) { $AD_ROW_FIELDS } }",
    mapOf("adId" to adId),
) {
    data class Data(val ads: List<AdListRow>) : Query.Data

    override fun parse(data: Map<String, Any?>) = Data(adRows(data[root]))
}

/** Counts a view (incrementViews) or a contact (incrementContactClicks) of an ad. */
class AdCounterMutation(val root: String, input: AdIdInput) : SimpleMutation<AdCounterMutation.Data>(
    root,
    "mutation $root(\$input: AdIdInput!) { $root(input: \$input) { adId views contactClicks } }",
    mapOf("input" to mapOf("adId" to input.adId)),
) {
    data class Data(val views: Int?, val contactClicks: Int?) : Mutation.Data

    override fun parse(data: Map<String, Any?>) = data[root].obj().let { Data(it?.get("views").int(), it?.get("contactClicks").int()) }
}

/** The report sheet's mutation: reason DUPLICATE, PRICE_ISSUE, SCAM or OTHER, with its description. */
class ReportAdMutation(adId: String, reason: String, description: String) : SimpleMutation<ReportAdMutation.Data>(
    "ReportAd",
    "mutation ReportAd(\$input: ReportAdInput!) { reportAd(input: \$input) }",
    mapOf("input" to mapOf("adId" to adId, "reason" to reason, "description" to description)),
) {
    data class Data(val reportAd: Boolean?) : Mutation.Data

    override fun parse(data: Map<String, Any?>) = Data(data["reportAd"].bool())
}
