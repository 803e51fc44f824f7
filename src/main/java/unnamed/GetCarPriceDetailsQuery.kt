/*
 * Builds the GetCarPriceDetails query on SimpleQuery from its name, its document and the carId
 * variable. parse turns the raw data map into HomePriceDetailsResponse: the car's fields go into
 * CarDetailsDto under the mapper's names, and each priceList entry becomes a PriceDto in the order
 * the server sent.
 */
package unnamed

/** A car's details and its price history, newest first (mapped by HomePriceDetailsMapperKt). */
class GetCarPriceDetailsQuery(carId: Int) : SimpleQuery<HomePriceDetailsResponse>(
    "GetCarPriceDetails",
    "query GetCarPriceDetails(\$carId: Int!) { getCarPriceDetails(carId: \$carId) { carDetails { id modelName externalId logoUrl description features attachedContent priority lastUpdated } priceList { price manufacturer_price price_date } } }",
    mapOf("carId" to carId),
) {
    /**
     * A missing getCarPriceDetails, carDetails or car id throws through !!. A missing lastUpdated
     * becomes an empty type.
     */
    override fun parse(data: Map<String, Any?>): HomePriceDetailsResponse {
        val details = data["getCarPriceDetails"].obj()!!
        val car = details["carDetails"].obj()!!
        @Suppress("UNCHECKED_CAST")
        val prices = (details["priceList"] as? List<Any?>).orEmpty().mapNotNull { it.obj() }
        // price must be a number or the cast throws, while manufacturer_price may be absent; e.g.
        // price 1200 with no manufacturer_price gives PriceDto(1200.0, null, label).
        return HomePriceDetailsResponse(
            HomePriceDetailsDto(
                CarDetailsDto(
                    id = car["id"].int()!!, type = car["lastUpdated"].str() ?: "", contentJson = car["attachedContent"].str(),
                    title = car["modelName"].str(), subtitle = car["logoUrl"].str(), description = car["description"].str(),
                    year = car["priority"].int(), features = car["features"].str(),
                ),
                prices.mapTo(ArrayList()) { p ->
                    PriceDto((p["price"] as Number).toDouble(), (p["manufacturer_price"] as? Number)?.toDouble(), p["price_date"].str())
                },
            )
        )
    }
}
