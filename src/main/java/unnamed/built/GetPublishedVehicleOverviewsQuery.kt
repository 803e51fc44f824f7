package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewListItem
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewListPage

// vehicle overviews area: the first commit's GetPublishedVehicleOverviewsQuery (unnamed/GetPublishedVehicleOverviewsQuery.java,
// generated code over renamed Apollo internals, kept out of the build) written as a SimpleQuery with the same document;
// its parameters are named as VehicleOverviewPageFetcher passes them (searchQuery = the category slug, keyword = q).
class GetPublishedVehicleOverviewsQuery(
    searchQuery: Optional<String?> = Optional.absent(),
    keyword: Optional<String?> = Optional.absent(),
    pageNumber: Optional<Int?> = Optional.absent(),
    pageSize: Optional<Int?> = Optional.absent(),
) : SimpleQuery<GetPublishedVehicleOverviewsQuery.Data>(
    "GetPublishedVehicleOverviews",
    "query GetPublishedVehicleOverviews(\$adCategorySlug: String, \$brandId: Int, \$q: String, \$limit: Int, \$cursor: Int) { getPublishedVehicleOverviews(adCategorySlug: \$adCategorySlug, brandId: \$brandId, q: \$q, limit: \$limit, cursor: \$cursor) { items { id title slug canonicalPath manufacturerName brandSlug modelName modelSlug trimId imageUrl bodyType power fuel } hasMore nextCursor } }",
    listOfNotNull(
        searchQuery.getOrNull()?.let { "adCategorySlug" to it },
        keyword.getOrNull()?.let { "q" to it },
        pageSize.getOrNull()?.let { "limit" to it },
        pageNumber.getOrNull()?.let { "cursor" to it },
    ).toMap(),
) {
    class Data(val page: VehicleOverviewListPage?) : Query.Data

    override fun parse(data: Map<String, Any?>): Data {
        val page = data["getPublishedVehicleOverviews"].obj() ?: return Data(null)
        val items = (page["items"] as? List<*>).orEmpty().mapNotNull { it.obj() }.map {
            VehicleOverviewListItem(
                it["id"].int() ?: 0, it["title"].str() ?: "", it["slug"].str() ?: "", it["canonicalPath"].str() ?: "",
                it["manufacturerName"].str() ?: "", it["brandSlug"].str(), it["modelName"].str(), it["modelSlug"].str(),
                it["trimId"].int(), it["imageUrl"].str(), it["bodyType"].str(), it["power"].str() ?: "", it["fuel"].str() ?: "",
            )
        }
        return Data(VehicleOverviewListPage(items, page["hasMore"].bool() ?: false, page["nextCursor"].int()))
    }
}

/** The page as the fetcher hands it on (the mapper's toVehicleOverviewListPage: the page is read straight into the model). */
fun VehicleOverviewListPage.toVehicleOverviewListPage(): VehicleOverviewListPage = this

// VehicleOverviewPager's names for the GraphQL client: CarRepository.apolloClient is the GraphQL repository.
val CarRepository.apolloClient: GraphQlRepository get() = graphQl

suspend fun GraphQlRepository.getVehicleOverviewPage(categoryId: String, search: String, limit: Int, cursor: Int) =
    VehicleOverviewPageFetcher(this, categoryId.takeIf { it.isNotEmpty() }, search, cursor, limit).fetch()
