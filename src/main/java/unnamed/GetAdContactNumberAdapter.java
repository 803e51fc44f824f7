/*
 * Converts a response object with one string field, getAdContactNumber, to and from JSON through
 * one shared stateless instance. Writing emits the field name and then the value through the
 * non-null string adapter. Reading loops over the object's names and, when the value is absent or
 * null, reports it through Assertions.missingField.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class GetAdContactNumberAdapter implements Adapter {
    public static final GetAdContactNumberAdapter INSTANCE = new GetAdContactNumberAdapter();
    public static final List FIELD_NAMES = Collections.singletonList("getAdContactNumber");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        AdContactNumberData adContactNumberData = (AdContactNumberData) obj;
        writer.name("getAdContactNumber");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, adContactNumberData.adContactNumber);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // selectName yields 0 only for the single listed name, so the loop stops at the first
        // other result; a repeated key overwrites str, so the last value wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            str = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            return new AdContactNumberData(str);
        }
        Assertions.missingField(reader, "getAdContactNumber");
        throw null;
    }
}
