package unnamed

import com.apollographql.apollo.api.Query

/**
 * GetCarPriceDetails' data as HomePriceDetailsMapperKt reads it. The mapper's names stand for the
 * schema's fields: type = carDetails.lastUpdated, contentJson = attachedContent, title =
 * modelName, subtitle = logoUrl, year = priority; a price's change = manufacturer_price and its
 * label = price_date.
 */
class HomePriceDetailsResponse(@JvmField val details: HomePriceDetailsDto) : Query.Data

class HomePriceDetailsDto(@JvmField val car: CarDetailsDto, @JvmField val prices: ArrayList<PriceDto>)

class CarDetailsDto(
    @JvmField val id: Int,
    @JvmField val type: Any,
    @JvmField val contentJson: String?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val description: String?,
    @JvmField val year: Int?,
    @JvmField val features: String?,
)

class PriceDto(@JvmField val price: Double, @JvmField val change: Double?, @JvmField val label: String?)
