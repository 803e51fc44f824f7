/*
 * JSON adapter for TextItem objects with two string fields, id and text. serialize writes both
 * names in that order using the shared string adapter. deserialize loops on selectName against
 * KEYS, filling id for index 0 and text for index 1 and stopping at any other index, then requires
 * both fields. The order of KEYS must stay in step with those index checks.
 */
package unnamed;

import java.util.List;

public final class TextItemSerializer implements JsonAdapter
{
    public static final TextItemSerializer INSTANCE;
    public static final List KEYS;
    
    @Override
    public final void serialize(final JsonWriter jsonWriter, final JsonContext customScalarAdapters, final Object o) {
        final TextItem textItem = (TextItem)o;
        // The getClass calls serve only to throw NullPointerException when an argument is null,
        // before anything is written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        textItem.getClass();
        jsonWriter.name("id");
        final StringAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.serialize(jsonWriter, customScalarAdapters, textItem.id);
        jsonWriter.name("text");
        stringAdapter.serialize(jsonWriter, customScalarAdapters, textItem.text);
    }
    
    @Override
    public final Object deserialize(final JsonReader jsonReader, final JsonContext customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String text = null;
        while (true) {
            // If a key appears more than once, the later value overwrites the earlier one; any
            // index other than 0 or 1 ends the loop.
            final int index = jsonReader.selectName(TextItemSerializer.KEYS);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                text = (String)Adapters.stringAdapter.deserialize(jsonReader, customScalarAdapters);
            }
            else {
                id = (String)Adapters.stringAdapter.deserialize(jsonReader, customScalarAdapters);
            }
        }
        if (id == null) {
            ApolloExtensionsKt.throwMissingField(jsonReader, "id");
            // If throwMissingField returns, throw null still ends this path, raising
            // NullPointerException.
            throw null;
        }
        if (text == null) {
            ApolloExtensionsKt.throwMissingField(jsonReader, "text");
            throw null;
        }
        return new TextItem(id, text);
    }
    
    static {
        // The list order fixes the index mapping used in deserialize: "id" is 0 and "text" is 1.
        // KEYS is set before INSTANCE in this static block.
        KEYS = BundleFactory.listOf(new String[]{"id", "text"});
        INSTANCE = new TextItemSerializer();
    }
}
