/*
 * Holds an ad's statistics and converts them to and from the getAdStats JSON. The adapter reads
 * the whole getAdStats object loosely as maps and lists, then maps its snake_case keys onto the
 * fields; toJson writes the same keys back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readAny

/** One day of an ad's views; [date] is yyyy-MM-dd. */
data class DailyViewStat(@JvmField val date: String, @JvmField val views: Int)

/** An ad's totals (views, clicks on the ad, clicks on its phone number) and its daily views. */
data class AdStatsData(
    @JvmField val views: Int,
    @JvmField val adClicks: Int,
    @JvmField val callClicks: Int,
    @JvmField val dailyViews: ArrayList<DailyViewStat>,
) : Query.Data

/** Reads getAdStats' answer ([GetAdStatsQuery]'s selection). */
@OptIn(com.apollographql.apollo.annotations.ApolloInternal::class)
object GetAdStatsDataAdapter : Adapter<AdStatsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdStatsData {
        var stats: Map<*, *>? = null
        while (reader.hasNext()) {
            // Only getAdStats is kept and every other name is skipped; if getAdStats appears
            // twice, the later value wins.
            if (reader.nextName() == "getAdStats") stats = reader.readAny() as Map<*, *>? else reader.skipValue()
        }
        // A missing or null getAdStats ends the read with an IllegalStateException carrying this
        // message.
        val s = checkNotNull(stats) { "getAdStats is missing" }
        // A Number is truncated, anything else is parsed from its text, and null or unparsable
        // input counts as 0: 12.7 gives 12, "15" gives 15, and "12.7" gives 0.
        fun count(value: Any?) = (value as? Number)?.toInt() ?: value?.toString()?.toIntOrNull() ?: 0
        return AdStatsData(
            count(s["total_views"]),
            count(s["total_clicks"]),
            count(s["total_contact_clicks"]),
            ArrayList((s["daily_stats"] as List<*>? ?: emptyList<Any>()).map { day ->
                day as Map<*, *>
                // A day that is not an object fails the cast, and a missing date becomes the text
                // "null".
                DailyViewStat(day["date"].toString(), count(day["views"]))
            }),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdStatsData) {
        writer.name("getAdStats").beginObject()
        writer.name("total_views").value(value.views)
        writer.name("total_clicks").value(value.adClicks)
        writer.name("total_contact_clicks").value(value.callClicks)
        writer.name("daily_stats").beginArray()
        for (day in value.dailyViews) writer.beginObject().name("date").value(day.date).name("views").value(day.views).endObject()
        writer.endArray().endObject()
    }
}
