/*
 * Converts a Province2 to and from a JSON object that holds a single integer id field.
 */
package unnamed;

import java.util.List;

public final class IdJsonAdapter implements Serializer {
    public static final IdJsonAdapter INSTANCE = new IdJsonAdapter();
    public static final List FIELD_NAMES = BundleBuilder.singletonList("id");

    @Override // unnamed.Serializer
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        Integer id = null;
        // Reads while the next name matches index 0 of FIELD_NAMES; a repeated id keeps the last
        // value, and the first other result ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            id = (Integer) Adapters.intAdapter.fromJson(reader, customScalarAdapters);
        }
        // An object without id is rejected here instead of building a Province2 with a null id.
        if (id == null) {
            SharedUtils.missingField(reader, "id");
            throw null;
        }
        return new Province2(id);
    }

    @Override // unnamed.Serializer
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Province2 province2 = (Province2) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        province2.getClass();
        jsonWriter.name("id");
        Adapters.intAdapter.toJson(jsonWriter, customScalarAdapters, province2.id);
    }
}
