/*
 * Converts the response object holding a single incrementViews field to and from JSON, delegating
 * the nested object to the payload serializer in both directions.
 */
package unnamed;

import java.util.List;

public final class IncrementViewsSerializer implements Serializer {
    public static final IncrementViewsSerializer INSTANCE = new IncrementViewsSerializer();

    public static final List KEYS = BundleBuilder.listOf("incrementViews");

    @Override
    public final Object deserialize(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        IncrementViewsPayload payload = null;
        // Keeps reading while the next name is incrementViews. Any other result ends the loop, and
        // a repeated field overwrites the earlier payload.
        while (jsonReader.selectName(KEYS) == 0) {
            Serializer serializer = IncrementViewsPayloadSerializer.INSTANCE;
            ScalarAdapter defaultAdapter = BuiltInAdapters.DEFAULT_ADAPTER;
            jsonReader.beginObject();
            Object value = serializer.deserialize(jsonReader, customScalarAdapters);
            jsonReader.endObject();
            payload = (IncrementViewsPayload) value;
        }
        // A null payload means the field never appeared, so the reader reports incrementViews as
        // missing.
        if (payload != null) {
            return new IncrementViewsData(payload);
        }
        SharedUtils.missingField(jsonReader, "incrementViews");
        throw null;
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        IncrementViewsData data = (IncrementViewsData) obj;
        jsonWriter.name("incrementViews");
        Serializer serializer = IncrementViewsPayloadSerializer.INSTANCE;
        ScalarAdapter defaultAdapter = BuiltInAdapters.DEFAULT_ADAPTER;
        IncrementViewsPayload payload = data.incrementViews;
        // The payload is written as a nested object, giving {"incrementViews": {...}}.
        jsonWriter.beginObject();
        serializer.serialize(jsonWriter, customScalarAdapters, payload);
        jsonWriter.endObject();
    }
}
