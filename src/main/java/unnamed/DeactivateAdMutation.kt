/*
 * Implements the deactivateAd GraphQL mutation on Apollo's Mutation interface. It sends adId and
 * reason as strings and reads the Boolean reply through DeactivateAdAdapter into
 * DeactivateAdInput. The operation id and name are both deactivateAd.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** The answer of deactivateAd (read by [DeactivateAdAdapter]): whether the ad was deactivated. */
data class DeactivateAdInput(@JvmField val value: Boolean) : Mutation.Data

/**
 * Deactivates one of the user's ads, giving the reason the user chose (the field and its
 * arguments are AdActionDefinitions').
 */
class DeactivateAdMutation(val adId: String, val reason: String) : Mutation<DeactivateAdInput> {
    override fun id(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    /**
     * The document declares reason nullable, but it is always written here because the Kotlin
     * reason is non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("adId")
        StringAdapter.toJson(writer, customScalarAdapters, adId)
        writer.name("reason")
        StringAdapter.toJson(writer, customScalarAdapters, reason)
    }

    /**
     * The unchecked cast gives DeactivateAdAdapter.INSTANCE the DeactivateAdInput type, and obj()
     * makes it read and write the reply as a JSON object.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<DeactivateAdInput> = (DeactivateAdAdapter.INSTANCE as Adapter<DeactivateAdInput>).obj()

    /**
     * The root field is the Mutation type under data, built with no selections of its own.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    companion object {
        const val OPERATION_NAME = "deactivateAd"
        const val OPERATION_DOCUMENT = "mutation deactivateAd(\$adId: String!, \$reason: String) { deactivateAd(adId: \$adId, reason: \$reason) }"
    }
}
