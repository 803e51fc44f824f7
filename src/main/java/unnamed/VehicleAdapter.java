/*
 * Converts VehicleData to and from JSON through JsonOutput and JsonInput, with INT and STRING
 * scalar adapters doing each value. toJson writes seven fields in a fixed order. fromJson accepts
 * the fields in any order by matching names against JSON_NAMES, then requires all seven before it
 * builds a VehicleData. The shared INSTANCE holds no state, so a single object serves every call.
 */
package unnamed;

import java.util.List;

public final class VehicleAdapter implements JsonAdapter {
    /**
     * A name's position in this list is the index selectName returns, so this order must match the
     * switch cases in fromJson.
     */
    public static final List JSON_NAMES = BundleFactory.listOf(new String[]{"id", "name", "href", "imageUrl", "bodyType", "power", "fuel"});
    public static final VehicleAdapter INSTANCE = new VehicleAdapter();

    @Override
    public final void toJson(JsonOutput writer, JsonContext customScalarAdapters, Object inValue) {
        VehicleData value = (VehicleData) inValue;
        // Each field is written as its name followed by its value, in the same order as
        // JSON_NAMES.
        writer.name("id");
        // Writes the id and then the name of the following field.
        HashCombiner.writeField(value.id, ScalarAdapters.INT, writer, customScalarAdapters, "name");
        ScalarAdapters.STRING.toJson(writer, customScalarAdapters, value.name);
        writer.name("href");
        ScalarAdapters.STRING.toJson(writer, customScalarAdapters, value.href);
        writer.name("imageUrl");
        ScalarAdapters.STRING.toJson(writer, customScalarAdapters, value.imageUrl);
        writer.name("bodyType");
        ScalarAdapters.STRING.toJson(writer, customScalarAdapters, value.bodyType);
        writer.name("power");
        ScalarAdapters.STRING.toJson(writer, customScalarAdapters, value.power);
        writer.name("fuel");
        ScalarAdapters.STRING.toJson(writer, customScalarAdapters, value.fuel);
    }

    @Override
    public final Object fromJson(JsonInput jsonReader, JsonContext customScalarAdapters) {
        JsonInput reader = jsonReader;
        Integer id = null;
        String name = null;
        String href = null;
        String imageUrl = null;
        String bodyType = null;
        String power = null;
        String fuel = null;
        // Reads known fields until the reader reports no further match, then checks all are present.
        while (true) {
            // Indexes 0 to 6 fill the matching local variable and keep looping. Any other return
            // ends the loop and goes to validation.
            switch (reader.selectName(JSON_NAMES)) {
                case 0:
                    // If a name appears twice, the later value overwrites the earlier one, so the
                    // last occurrence wins.
                    id = (Integer) ScalarAdapters.INT.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    name = (String) ScalarAdapters.STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    href = (String) ScalarAdapters.STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    imageUrl = (String) ScalarAdapters.STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    bodyType = (String) ScalarAdapters.STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    power = (String) ScalarAdapters.STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    fuel = (String) ScalarAdapters.STRING.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // Fields are checked in JSON_NAMES order, so the error names the first one
                    // missing. For example, with both href and fuel absent, it reports href.
                    if (id == null) {
                        ApolloExtensionsKt.throwMissingField(reader, "id");
                        throw null;
                    }
                    // The Integer is unboxed only after the null check, so it cannot throw
                    // NullPointerException here.
                    int intValue = id.intValue();
                    if (name == null) {
                        ApolloExtensionsKt.throwMissingField(reader, "name");
                        throw null;
                    }
                    if (href == null) {
                        ApolloExtensionsKt.throwMissingField(reader, "href");
                        throw null;
                    }
                    if (imageUrl == null) {
                        ApolloExtensionsKt.throwMissingField(reader, "imageUrl");
                        throw null;
                    }
                    if (bodyType == null) {
                        ApolloExtensionsKt.throwMissingField(reader, "bodyType");
                        throw null;
                    }
                    if (power == null) {
                        ApolloExtensionsKt.throwMissingField(reader, "power");
                        throw null;
                    }
                    if (fuel == null) {
                        ApolloExtensionsKt.throwMissingField(reader, "fuel");
                        throw null;
                    }
                    // Every value is non-null by this point, and id has already been unboxed to an
                    // int.
                    return new VehicleData(intValue, name, href, imageUrl, bodyType, power, fuel);
            }
        }
    }
}
