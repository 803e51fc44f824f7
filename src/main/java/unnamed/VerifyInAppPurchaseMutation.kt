/*
 * Sends a GraphQL mutation carrying a store purchase's token, product id and order id plus an
 * optional ad id, and reads back a status flag and a message. Apollo takes the variables from
 * serializeVariables and the query text from OPERATION_DOCUMENT, and the variable names in the two
 * must match. It parses the reply with adapter(): DataAdapter reads the verifyInAppPurchase object
 * and hands its fields to ResultAdapter, which yields a VerifyPurchaseResponse. The toJson methods
 * write the same shape back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Asks the server to verify an in-app store purchase; only its status grants the product
 * ([VerifyPurchaseResponse]). The ad the product is for goes with it.
 */
class VerifyInAppPurchaseMutation(val input: PurchaseVerification, val adId: String?) : Mutation<VerifyPurchaseResponse> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("purchaseToken").value(input.purchaseToken)
        writer.name("productId").value(input.productId)
        writer.name("orderId").value(input.orderId)
        // Written through NullableStringAdapter so that a null ad id goes out as JSON null; the
        // document declares $adId as an optional String.
        writer.name("adId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, adId)
    }

    /**
     * obj() wraps DataAdapter so that the reply's enclosing JSON object is opened and closed
     * around its fromJson and toJson.
     */
    override fun adapter(): Adapter<VerifyPurchaseResponse> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    private object ResultAdapter : Adapter<VerifyInAppPurchaseResult> {
        private val NAMES = listOf("status", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyInAppPurchaseResult {
            var status: Boolean? = null
            var message: String? = null
            while (true) {
                // Any result other than 0 or 1 ends the loop, and a field that comes twice keeps
                // its last value.
                when (reader.selectName(NAMES)) {
                    0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // status is required, and a missing one throws through missingField. An absent or null
            // message becomes an empty string: {"status":true} gives status true and message "".
            return VerifyInAppPurchaseResult(status ?: missingField(reader, "status"), message ?: "")
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyInAppPurchaseResult) {
            writer.name("status").value(value.status)
            writer.name("message").value(value.message)
        }
    }

    private object DataAdapter : Adapter<VerifyPurchaseResponse> {
        private val NAMES = listOf("verifyInAppPurchase")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPurchaseResponse {
            var result: VerifyInAppPurchaseResult? = null
            while (reader.selectName(NAMES) == 0) {
                result = ResultAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // Throws through missingField when the reply has no verifyInAppPurchase field, so a
            // response never holds a null result.
            return VerifyPurchaseResponse(result ?: missingField(reader, "verifyInAppPurchase"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyPurchaseResponse) {
            writer.name("verifyInAppPurchase")
            ResultAdapter.obj().toJson(writer, customScalarAdapters, value.result)
        }
    }

    companion object {
        const val OPERATION_NAME = "VerifyInAppPurchase"
        const val OPERATION_ID = OPERATION_NAME
        const val OPERATION_DOCUMENT =
            "mutation VerifyInAppPurchase(\$purchaseToken: String!, \$productId: String!, \$orderId: String, \$adId: String) { verifyInAppPurchase(purchaseToken: \$purchaseToken, productId: \$productId, orderId: \$orderId, adId: \$adId) { status message } }"
    }
}
