/*
 * Converts Item values to and from JSON, using the int adapter for id and the string adapter for
 * name. Encoding writes both fields in order. Decoding loops over the object's keys until none of
 * the listed names matches, then builds the Item.
 */
package unnamed;

import java.util.List;

public final class ItemSerializer2 implements Serializer {
    public static final ItemSerializer2 INSTANCE = new ItemSerializer2();
    public static final List fieldNames = BundleBuilder.toList(new String[]{"id", "name"});

    @Override
    public final void encode(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Item item = (Item) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        item.getClass();
        jsonWriter.name("id");
        // FieldWriter.write receives id's value, the int adapter and the key "name"; the next line
        // encodes name's value.
        FieldWriter.write(item.id, Adapters.intAdapter, jsonWriter, customScalarAdapters, "name");
        Adapters.stringAdapter.encode(jsonWriter, customScalarAdapters, item.name);
    }

    @Override
    public final Object decode(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        String str = null;
        while (true) {
            int selectName = jsonReader.selectName(fieldNames);
            // selectName gives the key's index in fieldNames, 0 for id and 1 for name, and any
            // other result leaves the loop. Both fields are required: a payload with only id
            // reaches the missing-field call for name.
            if (selectName != 0) {
                if (selectName != 1) {
                    if (num == null) {
                        SharedUtils.throwMissingField(jsonReader, "id");
                        throw null;
                    }
                    int intValue = num.intValue();
                    if (str != null) {
                        return new Item(intValue, str);
                    }
                    SharedUtils.throwMissingField(jsonReader, "name");
                    throw null;
                }
                str = (String) Adapters.stringAdapter.decode(jsonReader, customScalarAdapters);
            } else {
                num = (Integer) Adapters.intAdapter.decode(jsonReader, customScalarAdapters);
            }
        }
    }
}
