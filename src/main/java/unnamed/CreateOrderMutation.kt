/*
 * Implements the CreateOrder GraphQL mutation directly on Apollo's Mutation interface.
 * serializeVariables writes adId and productId as JSON strings. DataAdapter reads the reply's
 * createOrder object into PaymentOrderInfo through the shared PaymentResponseJsonAdapter instance,
 * and writes it back the same way. The id, name and document come from the companion constants.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Orders one of an ad's products (by its id) without the in-app store: the reply says whether
 * it is free or needs the bank gateway ([PaymentResponseJsonAdapter] reads it).
 */
class CreateOrderMutation(val adId: String, val productId: String) : Mutation<CreateOrderMutation.Data> {
    class Data(@JvmField val createOrder: PaymentOrderInfo) : Mutation.Data

    /**
     * The operation id is the same string as the name, CreateOrder.
     */
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("adId")
        StringAdapter.toJson(writer, customScalarAdapters, adId)
        writer.name("productId")
        // productId is written with the String adapter although the document declares it ID!,
        // because a GraphQL ID travels as a JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, productId)
    }

    /**
     * Apollo's obj() wraps the adapter so it opens and closes the JSON object around reading and
     * writing.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    private object DataAdapter : Adapter<Data> {
        private val NAMES = listOf("createOrder")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var order: PaymentOrderInfo? = null
            // selectName returns 0 only for createOrder. The loop ends as soon as it returns
            // anything else, including at the end of the object.
            while (reader.selectName(NAMES) == 0) {
                @Suppress("UNCHECKED_CAST")
                order = (PaymentResponseJsonAdapter.INSTANCE as Adapter<PaymentOrderInfo>).obj().fromJson(reader, customScalarAdapters)
            }
            // If no createOrder key was read, missingField raises an error naming that field
            // instead of building a Data with null.
            return Data(order ?: missingField(reader, "createOrder"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("createOrder")
            @Suppress("UNCHECKED_CAST")
            (PaymentResponseJsonAdapter.INSTANCE as Adapter<PaymentOrderInfo>).obj().toJson(writer, customScalarAdapters, value.createOrder)
        }
    }

    companion object {
        const val OPERATION_NAME = "CreateOrder"
        const val OPERATION_ID = OPERATION_NAME
        /**
         * The reply selects requiresPayment, paymentUrl, trackId, message and status for the
         * order.
         */
        const val OPERATION_DOCUMENT =
            "mutation CreateOrder(\$adId: String!, \$productId: ID!) { createOrder(adId: \$adId, productId: \$productId) { requiresPayment paymentUrl trackId message status } }"
    }
}
