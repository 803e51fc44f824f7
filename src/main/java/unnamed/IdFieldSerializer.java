/*
 * Converts a JSON object holding a single string "id" field to and from an IdData. read fails when
 * the field is missing, and write always emits just that one field.
 */
package unnamed;

import java.util.List;

public final class IdFieldSerializer implements Serializer {

    public static final IdFieldSerializer INSTANCE = new IdFieldSerializer();
    public static final List idKeys = BundleBuilder.listOf("id");

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String id = null;

        // The loop runs while the next name matches the only listed key, "id"; a repeated id keeps
        // the last value.
        while (reader.selectName(idKeys) == 0) {
            id = (String) Adapters.StringAdapter.read(reader, customScalarAdapters);
        }

        // A missing id makes throwMissingField throw, so the throw null is never reached.
        if (id == null) {
            SharedUtils.throwMissingField(reader, "id");
            throw null;
        }
        return new IdData(id);
    }

    @Override
    public final void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        IdData idField = (IdData) value;

        jsonWriter.name("id");
        Adapters.StringAdapter.write(jsonWriter, customScalarAdapters, idField.id);
    }
}
