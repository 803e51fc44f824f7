/*
 * Converts a City2 to and from a JSON object whose only field read or written is "name".
 */
package unnamed;

import java.util.List;

public final class NameSerializer implements JsonAdapter {
    public static final NameSerializer INSTANCE = new NameSerializer();
    public static final List OBJECT_TYPE = ListBuilders.listOf("name");

    @Override
    public final void serialize(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        City2 city = (City2) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        city.getClass();
        jsonWriter.name("name");
        // Writes just the name key and its string value, without the enclosing object braces.
        Adapters.STRING.serialize(jsonWriter, customScalarAdapters, city.name);
    }

    @Override
    public final Object deserialize(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // selectName returns 0 while the next key is "name". Reading stops at the first key that
        // is not "name". If "name" appears more than once, the last value wins.
        while (jsonReader.selectName(OBJECT_TYPE) == 0) {
            str = (String) Adapters.STRING.deserialize(jsonReader, customScalarAdapters);
        }
        if (str != null) {
            return new City2(str);
        }
        // When no name was read, missingField reports the missing "name" field for this reader,
        // and no City2 is built.
        SharedUtils.missingField(jsonReader, "name");
        throw null;
    }
}
