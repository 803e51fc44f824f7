/*
 * Sends the Ads GraphQL query with the page size, cursor and filter as variables. parse turns the
 * raw response map into an AdsPage of ListingNode edges plus page info. A null after asks for the
 * first page, and the returned endCursor is the cursor for the page after it.
 */
package unnamed

import com.apollographql.apollo.api.Query

/** One page of the ads connection: its nodes in order and the cursor of the next page. */
data class AdsPage(val edges: List<AdEdge>, val pageInfo: PageInfo)

data class AdEdge(val node: ListingNode)

/**
 * Q1, the ads list (selection as in AdsQueryDefinitions): [first] ads after the cursor [after],
 * narrowed by [filter].
 */
class AdsQuery(first: Int, after: String?, filter: AdFilterInput) : SimpleQuery<AdsQuery.Data>(
    "Ads",
    "query Ads(\$after: String, \$filter: AdFilterInput, \$first: Int) { ads(after: \$after, filter: \$filter, first: \$first) { " +
        "edges { node { id price sale_type title city_name image_count is_featured is_urgent mileage_km mileage_status " +
        "neighborhood publish_date thumbnail_image_url build_year } } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } }",
    mapOf("after" to after, "filter" to filter.toMap(), "first" to first),
) {
    class Data(val ads: AdsPage?) : Query.Data

    override fun parse(data: Map<String, Any?>): Data {
        // A missing ads object gives Data with a null page rather than an empty one.
        val ads = data["ads"].obj() ?: return Data(null)
        // A non-list edges value counts as empty, and edges without a node object are dropped.
        // Missing fields get defaults: price 0.0, an empty title, city and publish date, 0 counts
        // and false flags.
        val edges = (ads["edges"] as? List<*>).orEmpty().mapNotNull { it.obj()?.get("node").obj() }.map { n ->
            AdEdge(
                ListingNode(
                    n["id"].str(), (n["price"] as? Number)?.toDouble() ?: 0.0, SaleType.safeValueOf(n["sale_type"].str()),
                    n["title"].str() ?: "", n["city_name"].str() ?: "", n["image_count"].int() ?: 0,
                    n["is_featured"].bool() ?: false, n["is_urgent"].bool() ?: false, n["mileage_km"].int() ?: 0,
                    LocationInfo.safeValueOf(n["mileage_status"].str()), n["neighborhood"].str(), n["publish_date"].str() ?: "",
                    n["thumbnail_image_url"].str(), n["build_year"].str(),
                )
            )
        }
        // A missing pageInfo reads as an empty map, so hasNextPage and hasPreviousPage are false
        // and both cursors are null.
        val info = ads["pageInfo"].obj().orEmpty()
        val pageInfo = PageInfo(
            info["hasNextPage"].bool() ?: false, info["hasPreviousPage"].bool() ?: false,
            info["endCursor"].str(), info["startCursor"].str(),
        )
        return Data(AdsPage(edges, pageInfo))
    }
}
