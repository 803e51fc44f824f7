/*
 * Describes the getUserAds query for Apollo: no variables, a fixed selection of each ad's listing
 * fields, and UserAdsTypeAdapter wrapped by obj() to read the data object into UserAds.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The signed-in user's ads, every status (the selection of GetUserAdsSelection); the data is read
 * by [UserAdsTypeAdapter].
 */
class GetUserAdsQuery : Query<UserAds> {
    /**
     * The id is the operation's name, the lowercase getUserAds used in the document.
     */
    override fun id(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    /**
     * The query takes no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<UserAds> = (UserAdsTypeAdapter.INSTANCE as Adapter<UserAds>).obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    companion object {
        const val OPERATION_NAME = "getUserAds"
        const val OPERATION_DOCUMENT =
            "query getUserAds { getUserAds { id title status sale_type price created_at primary_image_url total_views is_urgent is_featured } }"
    }
}
