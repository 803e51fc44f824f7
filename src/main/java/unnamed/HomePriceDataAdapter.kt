/*
 * Reads the GetHomePrice response into HomeResponseData. The whole data object is first parsed
 * into plain maps and lists, then the cars with their prices, the manufacturers and the two time
 * strings are copied into the DTOs. Writing is not supported.
 */
package unnamed

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readAny

/** Reads GetHomePrice's data object into [HomeResponseData]. */
@OptIn(ApolloInternal::class)
object HomePriceDataAdapter : Adapter<HomeResponseData> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeResponseData {
        // readAny yields maps for JSON objects; getHomePrice and times must be objects or these
        // casts throw, while missing lists become empty.
        val data = reader.readAny() as Map<String, Any?>
        val home = data["getHomePrice"] as Map<String, Any?>
        val times = home["times"] as Map<String, Any?>
        // A car without a usable id throws; e.g. id 12, 12.0 or "12" each give 12 through int.
        // Prices stay strings as sent, and a missing manufacturer id becomes the text "null".
        return HomeResponseData(
            HomeDataDto(
                cars = list(home["cars"]).mapTo(ArrayList()) { c ->
                    CarDto(
                        id = int(c["id"])!!, manufacturer_id = c["manufacturer_id"]?.toString(),
                        logo_url = c["logo_url"]?.toString(), model_name = c["model_name"]?.toString(),
                        priority = int(c["priority"]),
                        prices = list(c["prices"]).mapTo(ArrayList()) { p ->
                            CarPriceDto(p["price"]?.toString(), p["price_date"]?.toString())
                        },
                    )
                },
                manufacturers = list(home["manufacturers"]).mapTo(ArrayList()) { m ->
                    ManufacturerDto(m["id"].toString(), m["name"]?.toString(), m["countryCode"]?.toString(), int(m["priority"]))
                },
                times = TimeDto(times["IR"]?.toString(), times["Others"]?.toString()),
            )
        )
    }

    /**
     * Throws on any write, so this adapter can't turn the data back into JSON.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeResponseData) =
        throw UnsupportedOperationException("GetHomePrice data is only read")

    /**
     * Anything that isn't a list, null included, gives an empty list; elements are not checked, so
     * an element that isn't an object fails when it is read as a map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun list(value: Any?): List<Map<String, Any?>> = (value as? List<Map<String, Any?>>).orEmpty()

    /**
     * Numbers are truncated (12.7 gives 12); other values are parsed from their text, so "15"
     * gives 15 while "abc" or null give null.
     */
    private fun int(value: Any?): Int? = (value as? Number)?.toInt() ?: value?.toString()?.toIntOrNull()
}
