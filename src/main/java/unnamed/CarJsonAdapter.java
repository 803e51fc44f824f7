/*
 * Converts a CarModel to and from JSON through JsonWriter and JsonReader, handing each field's
 * value to a shared entry in Adapters. write emits the nine fields in one fixed order. read loops
 * over the incoming names, matches each against FIELD_NAMES by index and keeps the decoded value
 * in a local. On any other result from selectName it stops reading, checks that the required
 * fields are present and builds the CarModel.
 */
package unnamed;

import java.util.List;

public final class CarJsonAdapter implements Serializer {
    public static final CarJsonAdapter INSTANCE = new CarJsonAdapter();
    /**
     * Order matters: read's switch maps each index from selectName to the name at that position,
     * so reordering or inserting a name here shifts every case.
     */
    public static final List FIELD_NAMES = BundleBuilder.listOf(new String[]{"id", "modelName", "externalId", "logoUrl", "description",
            "features", "attachedContent", "priority", "lastUpdated"});

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters adapters, Object value) {
        // The cast throws ClassCastException for anything but a CarModel, and the names below
        // follow the same order as FIELD_NAMES.
        CarModel car = (CarModel) value;
        writer.name("id");
        IntAdapter intAdapter = Adapters.INT;
        // No writer.name("modelName") call follows, because this helper is given both the id value
        // and the next name, modelName.
        FieldWriter.writeIntAndName(car.id, intAdapter, writer, adapters, "modelName");
        StringAdapter stringAdapter = Adapters.STRING;
        stringAdapter.write(writer, adapters, car.modelName);
        writer.name("externalId");
        // externalId, description, features and attachedContent may be null and share
        // NULLABLE_STRING; modelName and logoUrl go through the non-null STRING adapter.
        NullableStringAdapter nullableStringAdapter = Adapters.NULLABLE_STRING;
        nullableStringAdapter.write(writer, adapters, car.externalId);
        writer.name("logoUrl");
        stringAdapter.write(writer, adapters, car.logoUrl);
        writer.name("description");
        nullableStringAdapter.write(writer, adapters, car.description);
        writer.name("features");
        nullableStringAdapter.write(writer, adapters, car.features);
        writer.name("attachedContent");
        nullableStringAdapter.write(writer, adapters, car.attachedContent);
        writer.name("priority");
        Adapters.NULLABLE_INT.write(writer, adapters, car.priority);
        writer.name("lastUpdated");
        // lastUpdated goes through AnyValueWriter rather than an entry in Adapters, pairing with
        // read's use of Adapters.ANY for index 8.
        AnyValueWriter.write(writer, car.lastUpdated);
    }

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Each local starts null so the default branch can tell which fields the input never
        // supplied; a repeated name simply overwrites the earlier value.
        Integer id = null;
        String modelName = null;
        String externalId = null;
        String logoUrl = null;
        String description = null;
        String features = null;
        String attachedContent = null;
        Integer priority = null;
        Object lastUpdated = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (Integer) Adapters.INT.read(reader, customScalarAdapters);
                    break;
                case 1:
                    modelName = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 2:
                    externalId = (String) Adapters.NULLABLE_STRING.read(reader, customScalarAdapters);
                    break;
                case 3:
                    logoUrl = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 4:
                    description = (String) Adapters.NULLABLE_STRING.read(reader, customScalarAdapters);
                    break;
                case 5:
                    features = (String) Adapters.NULLABLE_STRING.read(reader, customScalarAdapters);
                    break;
                case 6:
                    attachedContent = (String) Adapters.NULLABLE_STRING.read(reader, customScalarAdapters);
                    break;
                case 7:
                    priority = (Integer) Adapters.NULLABLE_INT.read(reader, customScalarAdapters);
                    break;
                case 8:
                    lastUpdated = Adapters.ANY.read(reader, customScalarAdapters);
                    break;
                default:
                    // Only id, modelName, logoUrl and lastUpdated are required; the other five
                    // stay null when absent and are passed to CarModel as null.
                    if (id == null) {
                        SharedUtils.throwMissingField(reader, "id");
                        // If throwMissingField ever returns, throw null raises a
                        // NullPointerException, so execution never continues past this block with
                        // a null id.
                        throw null;
                    }
                    // Unboxing happens only after the null check, so this conversion cannot fail.
                    int intValue = id;
                    if (modelName == null) {
                        SharedUtils.throwMissingField(reader, "modelName");
                        throw null;
                    }
                    if (logoUrl == null) {
                        SharedUtils.throwMissingField(reader, "logoUrl");
                        throw null;
                    }
                    if (lastUpdated == null) {
                        SharedUtils.throwMissingField(reader, "lastUpdated");
                        throw null;
                    }
                    // For {"id":3,"modelName":"X","logoUrl":"u","lastUpdated":0}, the result has
                    // id 3 and null externalId, description, features, attachedContent and
                    // priority.
                    return new CarModel(intValue, modelName, externalId, logoUrl, description, features, attachedContent, priority, lastUpdated);
            }
        }
    }
}
