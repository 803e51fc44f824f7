/*
 * Fetches one vehicle overview over GraphQL and turns it into the detail screen's model.
 * VehicleOverviewQuery holds the query text and its id variable, and its parse walks the untyped
 * response map into the DTOs and a VehicleOverview. getVehicleOverview runs that query through the
 * repository's Apollo client and maps the overview with VehicleOverviewMapperKt. It keeps each
 * success in the repository's cache by id, which later calls read first unless forced.
 */
package unnamed

import com.apollographql.apollo.api.Query
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.mappers.VehicleOverviewMapperKt
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewDetail

// vehicle overviews area: the overview detail's operation and the DTOs VehicleOverviewMapperKt reads.

/** One image of getVehicleOverview (VehicleOverviewQuery2's image selection: src, alt, caption, sortOrder). */
class VehicleImageDto(@JvmField val src: String, @JvmField val alt: String, @JvmField val caption: String?, @JvmField val sortOrder: Int?)

/**
 * An entry of keySpecs; parse fills any missing field with empty text.
 */
class KeySpecDto(@JvmField val id: String, @JvmField val label: String, @JvmField val value: String)

class SpecRowDto(@JvmField val label: String, @JvmField val value: String, @JvmField val note: String?)

class SpecGroupDto(@JvmField val id: String, @JvmField val title: String, @JvmField val rows: ArrayList<SpecRowDto>)

/**
 * available is false when the server leaves it out.
 */
class EquipmentItemDto(@JvmField val label: String, @JvmField val available: Boolean, @JvmField val note: String?)

class EquipmentGroupDto(@JvmField val id: String, @JvmField val title: String, @JvmField val items: ArrayList<EquipmentItemDto>)

/** The ad summary's spec and the summary itself, as toVehicleOverviewAdSummary reads them. */
class AdKeySpecDto(@JvmField val label: String, @JvmField val value: String, @JvmField val unit: String)

class AdSummaryDto(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val slug: String,
    @JvmField val ctaLabel: String,
    @JvmField val keySpecs: ArrayList<AdKeySpecDto>,
)

/** A page of the overview list as toVehicleOverviewListPage reads it. */
class VehicleListResponse(@JvmField val items: ArrayList<CarItem>, @JvmField val hasMore: Boolean, @JvmField val total: Int?)

/**
 * getVehicleOverview(id) with the selection of VehicleOverviewQuery2 (the first commit's generated selection,
 * kept out of the build with its renamed Apollo internals), read into [VehicleOverview].
 */
class VehicleOverviewQuery(id: Int) : SimpleQuery<VehicleOverviewQuery.Data>(
    "GetVehicleOverview",
    "query GetVehicleOverview(\$id: Int!) { getVehicleOverview(id: \$id) { id title slug isPublished bodyType originLabel engineCode " +
        "classCodes seats intro metaTitle metaDescription images { src alt caption sortOrder } keySpecs { id label value } " +
        "specGroups { id title rows { label value note } } equipmentGroups { id title items { label available note } } pros cons " +
        "faq { question answer } manufacturerName adCategorySlug brandId brandName brandSlug modelId modelName modelSlug trimId " +
        "trimName targetType adsHref sellHref canonicalPath siblingVariants { name href current } " +
        "similarVehicles { id name href imageUrl bodyType power fuel } relatedNews { id title href dateLabel createdAt } updatedAt } }",
    mapOf("id" to id),
) {
    // overview is null when the response holds no getVehicleOverview object.
    class Data(@JvmField val overview: VehicleOverview?) : Query.Data

    // Each value goes through obj, str, int or bool. Wherever that gives null, the ?: defaults
    // below supply empty text, false or 0, and fields without a default stay null.
    override fun parse(data: Map<String, Any?>): Data {
        val o = data["getVehicleOverview"].obj() ?: return Data(null)
        // A missing key, or a value that is not a list, gives an empty list, and elements that obj
        // does not accept are dropped.
        fun list(key: String) = (o[key] as? List<*>).orEmpty().mapNotNull { it.obj() }
        val images = list("images").mapTo(ArrayList()) {
            VehicleImageDto(it["src"].str() ?: "", it["alt"].str() ?: "", it["caption"].str(), it["sortOrder"].int())
        }
        val keySpecs = list("keySpecs").mapTo(ArrayList()) { KeySpecDto(it["id"].str() ?: "", it["label"].str() ?: "", it["value"].str() ?: "") }
        // The rows inside each group are read the same way that list reads top-level arrays.
        val specGroups = list("specGroups").mapTo(ArrayList()) { g ->
            SpecGroupDto(g["id"].str() ?: "", g["title"].str() ?: "", (g["rows"] as? List<*>).orEmpty().mapNotNull { it.obj() }
                .mapTo(ArrayList()) { SpecRowDto(it["label"].str() ?: "", it["value"].str() ?: "", it["note"].str()) })
        }
        val equipmentGroups = list("equipmentGroups").mapTo(ArrayList()) { g ->
            EquipmentGroupDto(g["id"].str() ?: "", g["title"].str() ?: "", (g["items"] as? List<*>).orEmpty().mapNotNull { it.obj() }
                .mapTo(ArrayList()) { EquipmentItemDto(it["label"].str() ?: "", it["available"].bool() ?: false, it["note"].str()) })
        }
        // pros and cons keep only the entries that str accepts.
        fun strings(key: String) = (o[key] as? List<*>).orEmpty().mapNotNullTo(ArrayList()) { it.str() }
        val faq = list("faq").mapTo(ArrayList()) { FaqItem(it["question"].str() ?: "", it["answer"].str() ?: "") }
        // The arguments are positional and must follow VehicleOverview's constructor order;
        // swapping two neighbouring nullable texts such as brandName and brandSlug would still
        // compile. siblingVariants, similarVehicles and relatedNews pass on as list's raw entries,
        // and updatedAt passes on unconverted.
        return Data(
            VehicleOverview(
                o["id"].int() ?: 0, o["title"].str() ?: "", o["slug"].str() ?: "", o["isPublished"].bool() ?: false,
                o["bodyType"].str(), o["originLabel"].str(), o["engineCode"].str(), o["classCodes"].str(), o["seats"].int(),
                o["intro"].str(), o["metaTitle"].str(), o["metaDescription"].str(), images, keySpecs, specGroups, equipmentGroups,
                strings("pros"), strings("cons"), faq, o["manufacturerName"].str(), o["adCategorySlug"].str(), o["brandId"].int(),
                o["brandName"].str(), o["brandSlug"].str(), o["modelId"].int(), o["modelName"].str(), o["modelSlug"].str(),
                o["trimId"].int(), o["trimName"].str(), o["targetType"].str() ?: "", o["adsHref"].str(), o["sellHref"].str(),
                o["canonicalPath"].str(), list("siblingVariants"), list("similarVehicles"), list("relatedNews"), o["updatedAt"],
            )
        )
    }
}

/**
 * The overview [id] for the detail screen, mapped by toVehicleOverviewDetail; a success is kept in the repository's
 * cache (as VehicleDetailCollector does) and served from it unless [force] asks for the network.
 */
suspend fun CarRepository.getVehicleOverview(id: Int, force: Boolean): Resource<VehicleOverviewDetail> {
    // Unless forced, a cached detail for this id is returned with no network call; a cache entry
    // of another type is ignored.
    if (!force) (cache[id] as? VehicleOverviewDetail)?.let { return Resource.Success(it) }
    return try {
        val response = graphQl.apolloClient.query(VehicleOverviewQuery(id)).execute()
        val overview = response.data?.overview
        // Only the success branch writes the cache, so an error or a missing overview is fetched
        // again on the next call.
        when {
            // Errors win over data: a response that carries both is an error, with its messages
            // joined by ", ".
            response.hasErrors() -> Resource.Error(response.errors?.joinToString { it.message } ?: "GraphQL error")
            overview == null -> Resource.Error("هیچ دیتایی یافت نشد!")
            else -> Resource.Success(VehicleOverviewMapperKt.toVehicleOverviewDetail(overview)).also { cache[id] = it.data }
        }
    } catch (e: Exception) {
        // Any exception from the request or the mapper becomes an error that carries it, with a
        // fixed text when the exception has no message.
        Resource.Error(e.message ?: "Unknown error", e)
    }
}
