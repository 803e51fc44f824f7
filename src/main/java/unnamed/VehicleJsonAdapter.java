/*
 * Converts a CarItem to and from JSON field by field. encode writes the thirteen fields in a fixed
 * order, using plain adapters for required values and nullable adapters for the rest. decode reads
 * names in any order and matches each one by index in FIELD_NAMES until selectName returns an
 * index outside 0 to 12. It then checks that every required field was seen and either builds the
 * item or reports the first field that is missing.
 */
package unnamed;

import java.util.List;

public final class VehicleJsonAdapter implements Serializer {
    /**
     * Holds no instance state, so one shared instance serves every call.
     */
    public static final VehicleJsonAdapter INSTANCE = new VehicleJsonAdapter();
    /**
     * Indexes must line up with the decode switch: index 0 feeds number, 1 title, and so on up to
     * 12 fuel. Reordering this list without the switch puts values into the wrong variables.
     */
    public static final List FIELD_NAMES = BundleBuilder.listOf(new String[]{"", "title", "slug", "canonicalPath", "manufacturerName",
            "brandSlug", "modelName", "modelSlug", "trimId", "imageUrl", "bodyType", "power", "fuel"});

    @Override
    public final void encode(JsonOutput jsonWriter, ScalarAdapterContext customScalarAdapters, Object obj) {
        CarItem carItem = (CarItem) obj;
        // No name call comes before the title value below. That key is left to writeIntThenName,
        // which receives the number together with the title name.
        jsonWriter.name("");
        IntAdapter intAdapter = BuiltInAdapters.integer;
        ModelHelpers.writeIntThenName(carItem.number, intAdapter, jsonWriter, customScalarAdapters, "title");
        // Title, slug, canonicalPath, manufacturerName, power and fuel use the plain string
        // adapter. These are exactly the fields that decode later requires to be non-null.
        StringAdapter stringAdapter = BuiltInAdapters.string;
        stringAdapter.encode(jsonWriter, customScalarAdapters, carItem.title);
        jsonWriter.name("slug");
        stringAdapter.encode(jsonWriter, customScalarAdapters, carItem.slug);
        jsonWriter.name("canonicalPath");
        stringAdapter.encode(jsonWriter, customScalarAdapters, carItem.canonicalPath);
        jsonWriter.name("manufacturerName");
        stringAdapter.encode(jsonWriter, customScalarAdapters, carItem.manufacturerName);
        jsonWriter.name("brandSlug");
        // The five nullable string fields share this adapter, so null values are written out as
        // they are.
        NullableStringAdapter nullableStringAdapter = BuiltInAdapters.nullableString;
        nullableStringAdapter.encode(jsonWriter, customScalarAdapters, carItem.brandSlug);
        jsonWriter.name("modelName");
        nullableStringAdapter.encode(jsonWriter, customScalarAdapters, carItem.modelName);
        jsonWriter.name("modelSlug");
        nullableStringAdapter.encode(jsonWriter, customScalarAdapters, carItem.modelSlug);
        jsonWriter.name("trimId");
        // trimId is the only nullable integer field.
        BuiltInAdapters.nullableInteger.encode(jsonWriter, customScalarAdapters, carItem.trimId);
        jsonWriter.name("imageUrl");
        nullableStringAdapter.encode(jsonWriter, customScalarAdapters, carItem.imageUrl);
        jsonWriter.name("bodyType");
        nullableStringAdapter.encode(jsonWriter, customScalarAdapters, carItem.bodyType);
        jsonWriter.name("power");
        stringAdapter.encode(jsonWriter, customScalarAdapters, carItem.power);
        jsonWriter.name("fuel");
        stringAdapter.encode(jsonWriter, customScalarAdapters, carItem.fuel);
    }

    @Override
    public final Object decode(JsonInput jsonReader, ScalarAdapterContext customScalarAdapters) {
        // Each field starts as null so the final checks can tell which required names never
        // appeared. A name seen twice keeps its last value.
        Integer number = null;
        String title = null;
        String slug = null;
        String canonicalPath = null;
        String manufacturerName = null;
        String brandSlug = null;
        String modelName = null;
        String modelSlug = null;
        Integer trimId = null;
        String imageUrl = null;
        String bodyType = null;
        String power = null;
        String fuel = null;
        // The loop exits only through the default branch, either by returning a CarItem or by
        // throwing.
        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    number = (Integer) BuiltInAdapters.integer.decode(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    title = (String) BuiltInAdapters.string.decode(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    slug = (String) BuiltInAdapters.string.decode(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    canonicalPath = (String) BuiltInAdapters.string.decode(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    manufacturerName = (String) BuiltInAdapters.string.decode(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    brandSlug = (String) BuiltInAdapters.nullableString.decode(jsonReader, customScalarAdapters);
                    continue;
                case 6:
                    modelName = (String) BuiltInAdapters.nullableString.decode(jsonReader, customScalarAdapters);
                    continue;
                case 7:
                    modelSlug = (String) BuiltInAdapters.nullableString.decode(jsonReader, customScalarAdapters);
                    continue;
                case 8:
                    trimId = (Integer) BuiltInAdapters.nullableInteger.decode(jsonReader, customScalarAdapters);
                    continue;
                case 9:
                    imageUrl = (String) BuiltInAdapters.nullableString.decode(jsonReader, customScalarAdapters);
                    continue;
                case 10:
                    bodyType = (String) BuiltInAdapters.nullableString.decode(jsonReader, customScalarAdapters);
                    continue;
                case 11:
                    power = (String) BuiltInAdapters.string.decode(jsonReader, customScalarAdapters);
                    continue;
                case 12:
                    fuel = (String) BuiltInAdapters.string.decode(jsonReader, customScalarAdapters);
                    continue;
                default:
                    // Required fields are checked in a fixed order: number, title, slug,
                    // canonicalPath, manufacturerName, power, fuel. For example, with title and
                    // fuel both absent, only title is reported.
                    if (number == null) {
                        // The throw after missingField ensures this path never goes on to build an
                        // item.
                        FieldErrors.missingField(jsonReader, "");
                        throw null;
                    }
                    // Unboxed only after the null check above, so unboxing cannot throw here.
                    int intValue = number;
                    if (title == null) {
                        FieldErrors.missingField(jsonReader, "title");
                        throw null;
                    }
                    if (slug == null) {
                        FieldErrors.missingField(jsonReader, "slug");
                        throw null;
                    }
                    if (canonicalPath == null) {
                        FieldErrors.missingField(jsonReader, "canonicalPath");
                        throw null;
                    }
                    if (manufacturerName == null) {
                        FieldErrors.missingField(jsonReader, "manufacturerName");
                        throw null;
                    }
                    if (power == null) {
                        FieldErrors.missingField(jsonReader, "power");
                        throw null;
                    }
                    if (fuel != null) {
                        // Nullable fields may still be null and are passed as they are. The
                        // argument order must match the CarItem constructor, with number first and
                        // fuel last.
                        return new CarItem(intValue, title, slug, canonicalPath, manufacturerName, brandSlug, modelName, modelSlug, trimId, imageUrl, bodyType, power, fuel);
                    }
                    FieldErrors.missingField(jsonReader, "fuel");
                    throw null;
            }
        }
    }
}
