/*
 * Describes one Apollo GraphQL query, GetHomePrice, which takes no variables and requests cars
 * with their prices, manufacturers and times. Apollo reads the document text, id and name from it
 * and parses the response through HomePriceDataAdapter. Instances hold no state, so any two
 * instances are equal.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;

import kotlin.jvm.internal.Reflection;

public final class GetHomePriceQuery implements Query<HomeResponseData> {
    private static final String OPERATION_DOCUMENT =
            "query GetHomePrice { getHomePrice { cars { id manufacturer_id logo_url model_name priority prices { price price_date } } manufacturers { id name countryCode priority } times { IR Others } } }";

    private static final String OPERATION_ID = "54f32932a70c281cbf4e6f5947585badbb5c9a98541297931a2b8e03de1a6b6d";

    private static final String OPERATION_NAME = "GetHomePrice";

    public static final CompiledField FIELD = new CompiledField.Builder("data", new ObjectType.Builder("Query").build())
            .build();

    @Override
    public final CompiledField rootField() {
        return FIELD;
    }

    public static final Adapter<HomeResponseData> DATA_TYPE = HomePriceDataAdapter.INSTANCE;

    @Override
    public final Adapter<HomeResponseData> adapter() {
        return DATA_TYPE;
    }

    @Override
    public final String id() {
        return OPERATION_ID;
    }

    @Override
    public final String document() {
        return OPERATION_DOCUMENT;
    }

    /**
     * serializeVariables writes nothing, since the document declares no variables.
     */
    @Override
    public final void serializeVariables(JsonWriter jsonWriter,
                                   CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality depends only on the runtime class, which keeps it consistent with hashCode
        // below.
        return o != null && o.getClass() == this.getClass();
    }

    @Override
    public final int hashCode() {
        // Hashing the Kotlin class object gives every instance the same hash, as equals requires.
        return Reflection.getOrCreateKotlinClass(this.getClass()).hashCode();
    }

    @Override
    public final String name() {
        return OPERATION_NAME;
    }
}
