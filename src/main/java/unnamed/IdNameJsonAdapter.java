/*
 * Converts a Category, made of an int id and a string name, to and from JSON through a shared
 * singleton. Writing emits id, then name. Reading collects both fields in any order, stops at the
 * first unmatched name, then requires both fields before building the result.
 */
package unnamed;

import java.util.List;

public final class IdNameJsonAdapter implements Serializer {

    public static final IdNameJsonAdapter INSTANCE = new IdNameJsonAdapter();

    /**
     * Index 0 ("id") and index 1 ("name") are the values tested in read; keep the list order in
     * step with those tests.
     */
    public static final List KEYS = BundleBuilder.listOf("id", "name");

    @Override
    public final void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Category value = (Category) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("id");
        IntAdapter intJsonAdapter = Adapters.intAdapter;
        // Writes the id, then opens the "name" field.
        FieldWriter.writeThenName(value.id, intJsonAdapter, jsonWriter, customScalarAdapters, "name");
        // This call completes the name field with the string value.
        Adapters.stringAdapter.write(jsonWriter, customScalarAdapters, value.name);
    }

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        Integer num = null;
        while (true) {
            // Index 0 reads the id and continues, and index 1 reads the name. Any other index
            // breaks out of the loop.
            int index = jsonReader.selectName(KEYS);
            if (index == 0) {
                num = (Integer) Adapters.intAdapter.read(jsonReader, customScalarAdapters);
                continue;
            }
            if (index != 1) {
                break;
            }
            str = (String) Adapters.stringAdapter.read(jsonReader, customScalarAdapters);
        }

        // The id is checked before the name, so input missing both reports "id". The throw null
        // stops execution if the helper ever returned.
        if (num == null) {
            SharedUtils.throwMissingField(jsonReader, "id");
            throw null;
        }
        // The id is unboxed only after the null check, so the unboxing itself cannot throw.
        int intValue = num.intValue();
        if (str == null) {
            SharedUtils.throwMissingField(jsonReader, "name");
            throw null;
        }
        return new Category(intValue, str);
    }
}
