/*
 * Describes the GetAdProducts GraphQL query for Apollo: the operation text with its one adId
 * variable, and the adapter that reads the response's data object into AdProductsData. Apollo
 * writes the variables through serializeVariables and reads the reply through adapter().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** The products the server offers for an ad; the data is read by [AdProductsSerializer]. */
class GetAdProductsQuery(val adId: String) : Query<AdProductsData> {
    /**
     * The id is the operation's name, so id() and name() return the same string.
     */
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    /**
     * Writes the one variable as a string, which matches the document's $adId: String!;
     * withDefaultValues changes nothing because the query has no defaulted variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("adId")
        StringAdapter.toJson(writer, customScalarAdapters, adId)
    }

    /**
     * obj() wraps the serializer so that it reads the data as a JSON object.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<AdProductsData> = (AdProductsSerializer.INSTANCE as Adapter<AdProductsData>).obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    companion object {
        const val OPERATION_NAME = "GetAdProducts"
        const val OPERATION_ID = OPERATION_NAME
        const val OPERATION_DOCUMENT =
            "query GetAdProducts(\$adId: String!) { getAdProducts(adId: \$adId) { id type name price hasDiscount discountPrice myketProductId bazaarProductId } }"
    }
}
