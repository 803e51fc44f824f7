/*
 * Describes a query that fetches an ad's contact number by ad id. The static block builds the root
 * compiled field "data" of type Query and wraps GetAdContactNumberAdapter in an ObjectAdapter.
 * rootField and adapter return those shared objects. serializeVariables writes the only variable,
 * and equality and hashing depend on adId alone.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class GetAdContactNumberQuery implements Query {
    public static final CompiledField OPERATION;
    public static final Adapter ADAPTER;

    static {
        GetAdContactNumberAdapter adapter = GetAdContactNumberAdapter.INSTANCE;
        Adapter data = Adapters.StringAdapter;
        ObjectAdapter mutationAdapter = new ObjectAdapter(adapter, false);
        ObjectType buttonTypeOptions = new ObjectType.Builder("Query").build();
        buttonTypeOptions.getClass();
        // The response is read by GetAdContactNumberAdapter; no compiled selections are needed.
        List asList = Collections.emptyList();
        // Builds the root field with the empty selection list.
        OPERATION = new CompiledField.Builder("data", buttonTypeOptions).selections(asList).build();
        ADAPTER = mutationAdapter;
    }

    @Override
    public final String name() {
        return "GetAdContactNumber";
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        // Calling getClass throws NullPointerException when customScalarAdapters is null, before
        // anything is written.
        customScalarAdapters.getClass();
        // The name "id" must match the $id variable in document(), or the server will not bind the
        // value.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.adId);
    }

    public final String adId;

    @Override
    public final String toString() {
        return "GetAdContactNumberQuery(id=" + this.adId + ")";
    }

    @Override
    public final CompiledField rootField() {
        return OPERATION;
    }

    @Override
    public final int hashCode() {
        // Uses only adId, which matches equals, so equal queries hash alike.
        return adId.hashCode();
    }

    @Override
    public final Adapter adapter() {
        return ADAPTER;
    }

    @Override
    public final String id() {
        // Returns a fixed string as the operation id. It stays the same no matter which adId the
        // query carries.
        return "72d2474bdcb8b76f66d7223afe144c82f80b465ec39d9773dd81c179f709f63d";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetAdContactNumberQuery)) {
            return false;
        }

        return Intrinsics.areEqual(
            this.adId,
            ((GetAdContactNumberQuery) obj).adId
        );
    }

    public GetAdContactNumberQuery(String adId) {
        // Rejects a null adId at construction, which is why toString and hashCode can use it
        // without a null check.
        adId.getClass();
        this.adId = adId;
    }

    @Override
    public final String document() {
        // Declares id as a non-null String!. The query selects a single scalar and has no
        // sub-selection.
        return "query GetAdContactNumber($id: String!) { getAdContactNumber(id: $id) }";
    }
}
