/*
 * Plain holders for the GetHomePrice data, filled by HomePriceDataAdapter; the fields are public
 * for Java callers and keep the wire names.
 */
package unnamed

import com.apollographql.apollo.api.Query

/** GetHomePrice's data: `getHomePrice`, read by [HomePriceDataAdapter], mapped by HomePriceMapperKt. */
class HomeResponseData(@JvmField val data: HomeDataDto) : Query.Data

/**
 * The three parts of getHomePrice; each list is empty when the reply has none.
 */
class HomeDataDto(
    @JvmField val cars: ArrayList<CarDto>,
    @JvmField val manufacturers: ArrayList<ManufacturerDto>,
    @JvmField val times: TimeDto,
)

class CarDto(
    @JvmField val id: Int,
    @JvmField val manufacturer_id: String?,
    @JvmField val logo_url: String?,
    @JvmField val model_name: String?,
    @JvmField val priority: Int?,
    @JvmField val prices: ArrayList<CarPriceDto>,
)

class CarPriceDto(@JvmField val price: String?, @JvmField val price_date: String?)

class ManufacturerDto(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val countryCode: String?,
    @JvmField val priority: Int?,
)

/**
 * The strings of times.IR and times.Others, each null when missing.
 */
class TimeDto(@JvmField val IR: String?, @JvmField val Others: String?)
