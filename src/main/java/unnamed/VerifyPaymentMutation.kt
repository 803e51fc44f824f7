/*
 * Sends a GraphQL mutation that passes one required track id and reads back whether the payment
 * succeeded, with an optional message. serializeVariables writes the trackId variable named in
 * OPERATION_DOCUMENT. adapter() gives Apollo DataAdapter, which reads the verifyPayment object and
 * passes its fields to ResultAdapter to build Data. Unlike the in-app purchase mutation, the
 * message stays nullable all the way through.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** Asks the server whether a bank-gateway payment (by its track id) went through. */
class VerifyPaymentMutation(val trackId: String) : Mutation<VerifyPaymentMutation.Data> {
    class Data(@JvmField val verifyPayment: VerifyPayment) : Mutation.Data

    /**
     * status is always set, because parsing throws without it; message is null when the server
     * sends none.
     */
    class VerifyPayment(@JvmField val status: Boolean, @JvmField val message: String?)

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // StringAdapter writes the non-null track id; the document declares $trackId as String!,
        // so the variable must always be present.
        writer.name("trackId")
        StringAdapter.toJson(writer, customScalarAdapters, trackId)
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    private object ResultAdapter : Adapter<VerifyPayment> {
        private val NAMES = listOf("status", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPayment {
            var status: Boolean? = null
            var message: String? = null
            while (true) {
                // Indexes follow NAMES. Any other result ends the loop, and a repeated field keeps
                // its last value.
                when (reader.selectName(NAMES)) {
                    0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing status throws via missingField, while a missing message is left null:
            // {"status":false} gives status false and message null.
            return VerifyPayment(status ?: missingField(reader, "status"), message)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyPayment) {
            writer.name("status").value(value.status)
            // Written through NullableStringAdapter so that a null message becomes JSON null,
            // which fromJson reads back as null.
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    private object DataAdapter : Adapter<Data> {
        private val NAMES = listOf("verifyPayment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var result: VerifyPayment? = null
            while (reader.selectName(NAMES) == 0) {
                result = ResultAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // A reply with no verifyPayment field throws via missingField.
            return Data(result ?: missingField(reader, "verifyPayment"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("verifyPayment")
            ResultAdapter.obj().toJson(writer, customScalarAdapters, value.verifyPayment)
        }
    }

    companion object {
        const val OPERATION_NAME = "VerifyPayment"
        const val OPERATION_ID = OPERATION_NAME
        const val OPERATION_DOCUMENT =
            "mutation VerifyPayment(\$trackId: String!) { verifyPayment(trackId: \$trackId) { status message } }"
    }
}
