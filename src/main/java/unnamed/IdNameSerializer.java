/*
 * Converts CategoryInfo to and from a JSON object with an integer "id" and a string "name",
 * handing each value to the shared int and string adapters. Writing emits id, then name. Reading
 * loops, matching each field name against FIELDS, until selectName gives a result other than 0 or
 * 1, and then requires both fields.
 */
package unnamed;

import java.util.List;

public final class IdNameSerializer implements InputStreamContentMetadata {

    public static final IdNameSerializer INSTANCE = new IdNameSerializer();
    /**
     * The order matters because selectName's result is used as an index: 0 means id and 1 means
     * name.
     */
    public static final List<String> FIELDS = BundleFactory.listOf(new String[]{"id", "name"});

    @Override
    public void write(JsonWriter writer, JsonContext context, Object value) {
        CategoryInfo value2 = (CategoryInfo) value;
        // Each getClass call throws NullPointerException on a null argument before anything is
        // written.
        writer.getClass();
        context.getClass();
        value2.getClass();
        writer.name("id");
        // The helper receives the id, the int adapter and the next key "name", and the value
        // written on the next line belongs to that key.
        HashCombiner.writeValueAndName(value2.id, Adapters.intAdapter, writer, context, "name");
        Adapters.stringAdapter.write(writer, context, value2.name);
    }

    @Override
    public Object read(JsonReader reader, JsonContext context) {
        reader.getClass();
        context.getClass();
        Integer num = null;
        String str = null;
        while (true) {
            switch (reader.selectName(FIELDS)) {
                case 0:
                    num = (Integer) Adapters.intAdapter.read(reader, context);
                    continue;
                case 1:
                    str = (String) Adapters.stringAdapter.read(reader, context);
                    continue;
                // Any other result ends the object, and a missing id is reported before a missing
                // name; a field that appears twice keeps its last value.
                default:
                    if (num != null) {
                        int intValue = num.intValue();
                        if (str != null) {
                            return new CategoryInfo(intValue, str);
                        }
                        ApolloExtensionsKt.missingField(reader, "name");
                        // If missingField returns normally, throw null raises
                        // NullPointerException, so read never returns an incomplete CategoryInfo.
                        throw null;
                    }
                    ApolloExtensionsKt.missingField(reader, "id");
                    throw null;
            }
        }
    }
}
