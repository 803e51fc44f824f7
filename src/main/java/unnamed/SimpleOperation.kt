/*
 * Base for hand-written Apollo operations. Subclasses pass a name, a document and variables, and
 * SimpleQuery or SimpleMutation fixes the root type. Apollo writes the variables through
 * serializeVariables and reads responses through adapter().fromJson, which hands parse a generic
 * map. The companion's extensions give parse lenient conversions of those untyped values.
 */
package unnamed

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.json.writeAny

/**
 * A GraphQL operation written by hand (Apollo's code generator is not part of this build): its
 * document, its variables (written as JSON), and [parse], which reads the response's "data"
 * object, already decoded into maps, lists, strings, numbers and booleans.
 */
@OptIn(ApolloInternal::class)
abstract class SimpleOperation<D : Operation.Data>(
    private val operationName: String,
    private val document: String,
    private val variables: Map<String, Any?>,
    private val rootTypeName: String,
) : Operation<D> {
    /**
     * id() returns the operation name as well, so the name serves as the operation's id.
     */
    override fun name(): String = operationName
    override fun document(): String = document
    override fun id(): String = operationName

    /**
     * Variables are written in the map's iteration order (insertion order for mapOf), each through
     * writeAny. withDefaultValues is ignored.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        for ((key, value) in variables) {
            writer.name(key)
            writer.writeAny(value)
        }
    }

    /**
     * The root field is named "data", with the type name given by the subclass ("Query" or
     * "Mutation").
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder(rootTypeName).build()).build()

    override fun adapter(): Adapter<D> = object : Adapter<D> {
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D =
            parse(reader.readAny() as Map<String, Any?>)

        // Writing data back is not supported, so any Apollo path that serializes operation data
        // throws here.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) =
            throw UnsupportedOperationException("$operationName data is only read")
    }

    protected abstract fun parse(data: Map<String, Any?>): D

    protected companion object {
        @Suppress("UNCHECKED_CAST")
        fun Any?.obj(): Map<String, Any?>? = this as? Map<String, Any?>
        /**
         * Any non-null value becomes its toString, so 42 gives "42" and 3.0 gives "3.0".
         */
        fun Any?.str(): String? = this?.toString()
        /**
         * Only real booleans count; the string "true" gives null.
         */
        fun Any?.bool(): Boolean? = this as? Boolean
        /**
         * Numbers are truncated and strings parsed, so 7.9 gives 7, "12" gives 12 and "1.5" gives
         * null.
         */
        fun Any?.int(): Int? = (this as? Number)?.toInt() ?: this?.toString()?.toIntOrNull()
    }
}

abstract class SimpleQuery<D : Query.Data>(name: String, document: String, variables: Map<String, Any?> = emptyMap()) :
    SimpleOperation<D>(name, document, variables, "Query"), Query<D>

abstract class SimpleMutation<D : Mutation.Data>(name: String, document: String, variables: Map<String, Any?> = emptyMap()) :
    SimpleOperation<D>(name, document, variables, "Mutation"), Mutation<D>
