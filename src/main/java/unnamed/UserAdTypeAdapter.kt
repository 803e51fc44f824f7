/*
 * Converts between one getUserAds element's JSON and a UserAd for Apollo. fromJson first gathers
 * every field into a name-to-value map, so fields may come in any order and unknown ones are read
 * and dropped. It then picks and coerces the ten fields the model needs. toJson writes those ten
 * back under the same names, in a fixed order, with nulls written as JSON null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readAny

@OptIn(com.apollographql.apollo.annotations.ApolloInternal::class)
/** Reads one getUserAds element (the fields of [GetUserAdsQuery]'s selection) into a [UserAd]. */
object UserAdTypeAdapter : Adapter<UserAd> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAd {
        val f = HashMap<String, Any?>()
        while (reader.hasNext()) f[reader.nextName()] = reader.readAny()
        // price and total_views accept a number or numeric text: "2500000" becomes 2500000.0, and
        // text that does not parse gives a null price or 0 views. Only a JSON true sets either
        // badge.
        return UserAd(
            id = f["id"].toString(),
            title = f["title"] as String?,
            status = f["status"]?.toString() ?: "",
            saleType = f["sale_type"]?.toString() ?: "",
            price = (f["price"] as? Number)?.toDouble() ?: f["price"]?.toString()?.toDoubleOrNull(),
            createdAt = f["created_at"] as String?,
            primaryImageUrl = f["primary_image_url"] as String?,
            totalViews = (f["total_views"] as? Number)?.toInt() ?: f["total_views"]?.toString()?.toIntOrNull() ?: 0,
            isUrgent = f["is_urgent"] == true,
            isFeatured = f["is_featured"] == true,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAd) {
        writer.name("id").value(value.id)
        writer.name("title").nullable(value.title)
        writer.name("status").value(value.status)
        writer.name("sale_type").value(value.saleType)
        // value returns the writer, so the elvis branch runs only when price is null.
        value.price?.let { writer.name("price").value(it) } ?: writer.name("price").nullValue()
        writer.name("created_at").nullable(value.createdAt)
        writer.name("primary_image_url").nullable(value.primaryImageUrl)
        writer.name("total_views").value(value.totalViews)
        writer.name("is_urgent").value(value.isUrgent)
        writer.name("is_featured").value(value.isFeatured)
    }
}

private fun JsonWriter.nullable(text: String?): JsonWriter = if (text == null) nullValue() else value(text)
