/*
 * Apollo mutation for the SaveAd operation. It holds a ToggleSavedAdInput and serializes that
 * input's adId as the "input" variable. It also reports its name, document text, a fixed id string
 * and a root field. Responses are parsed through one shared ObjectAdapter wrapping
 * SaveAdDataAdapter, which the static block builds once along with the root field.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class SaveAdMutation implements Mutation {
    public static final Adapter ADAPTER;
    public static final CompiledField DEFINITION;
    public final ToggleSavedAdInput input;

    static {
        SaveAdDataAdapter objectType = SaveAdDataAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        ADAPTER = new ObjectAdapter(objectType, false);
        ObjectType type = new ObjectType.Builder("Mutation").build();
        type.getClass();
        List list = Collections.emptyList();
        list.getClass();
        // Root field named "data" of type Mutation, with no selections.
        DEFINITION = new CompiledField.Builder("data", type).selections(list).build();
    }

    public SaveAdMutation(ToggleSavedAdInput input) {
        this.input = input;
    }

    @Override
    public final CompiledField rootField() {
        return DEFINITION;
    }

    @Override
    public final Adapter adapter() {
        return ADAPTER;
    }

    @Override
    public final String id() {
        // Fixed operation id, the same for every instance regardless of input.
        return "e29f62f463af528e84fd478aa70555183433ee9649f2d6269902180ac40688b6";
    }

    @Override
    public final String document() {
        return "mutation SaveAd($input: ToggleSavedAdInput!) { saveAd(input: $input) }";
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        customScalarAdapters.getClass();
        jsonWriter.name("input");
        Adapter stringAdapter = Adapters.StringAdapter;
        jsonWriter.beginObject();
        jsonWriter.name("adId");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, this.input.adId);
        jsonWriter.endObject();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SaveAdMutation) && this.input.equals(((SaveAdMutation) obj).input);
    }

    @Override
    public final int hashCode() {
        // Hashes only input.adId, while equals compares the whole input.
        return this.input.adId.hashCode();
    }

    @Override
    public final String name() {
        return "SaveAd";
    }

    @Override
    public final String toString() {
        return "SaveAdMutation(input=" + this.input + ")";
    }
}
