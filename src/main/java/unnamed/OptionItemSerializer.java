/*
 * Converts an OptionItem to and from JSON with the three string fields id, label and value.
 * Writing emits them in a fixed order. Reading accepts them in any order and requires all three
 * before it builds the item.
 */
package unnamed;

import java.util.List;

public final class OptionItemSerializer implements Serializer {
    public static final OptionItemSerializer INSTANCE = new OptionItemSerializer();
    /**
     * The list order defines the indexes used in fromJson: id is 0, label is 1, value is 2.
     */
    public static final List FIELD_NAMES = BundleBuilder.listOf(new String[]{"id", "label", "value"});

    @Override // unnamed.Serializer
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        OptionItem value = (OptionItem) obj;
        jsonWriter.R("id");
        // Each field is written through the same string adapter, Adapters.a.
        Adapters.a.toJson(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.R("label");
        Adapters.a.toJson(jsonWriter, customScalarAdapters, value.label);
        jsonWriter.R("value");
        Adapters.a.toJson(jsonWriter, customScalarAdapters, value.value);
    }

    @Override // unnamed.Serializer
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String id = null;
        String label = null;
        String value = null;
        while (true) {
            // The index of the next recognized name selects which local is filled. A repeated
            // field overwrites the earlier value.
            int index = jsonReader.N(FIELD_NAMES);
            if (index == 0) {
                id = (String) Adapters.a.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                label = (String) Adapters.a.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Any index other than 0, 1 or 2 ends reading. The missing-field checks then run
                // in the order id, label, value, so only the first absent field is reported.
                if (index != 2) {
                    if (id == null) {
                        SharedUtils.throwMissingField(jsonReader, "id");
                        throw null;
                    }
                    if (label == null) {
                        SharedUtils.throwMissingField(jsonReader, "label");
                        throw null;
                    }
                    if (value != null) {
                        return new OptionItem(id, label, value);
                    }
                    SharedUtils.throwMissingField(jsonReader, "value");
                    throw null;
                }
                value = (String) Adapters.a.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
