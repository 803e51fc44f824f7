/*
 * Converts a Brand2 to and from a JSON object with seven named fields, through a shared singleton.
 * Writing emits every field in a fixed order. Reading loops over incoming names and matches each
 * one against KEYS. Each name picks a typed adapter, and any unmatched index ends the loop.
 * Required fields are then checked and the Brand2 is built. The nested adCategory object is framed
 * here and handed to HolderAdapter for its contents.
 */
package unnamed;

import java.util.List;

public final class CategoryJsonAdapter implements Serializer {

    public static final CategoryJsonAdapter INSTANCE = new CategoryJsonAdapter();

    /**
     * The position of each key is the case number in read: "id" is 0 and "adCategory" is 6.
     * Reordering this list without changing the switch would store values in the wrong fields.
     */
    public static final List KEYS = BundleBuilder.listOf("id", "name", "keywords", "icon", "text", "order", "adCategory");

    @Override
    public final void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object o) {
        Brand2 brand = (Brand2) o;
        // The getClass calls act as null checks, so a null argument fails at once with
        // NullPointerException.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        brand.getClass();

        jsonWriter.name("id");
        StringAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.write(jsonWriter, customScalarAdapters, brand.id);

        jsonWriter.name("name");
        stringAdapter.write(jsonWriter, customScalarAdapters, brand.name);

        jsonWriter.name("keywords");
        // keywords, icon and order use nullable adapters because the reader does not require them.
        // id, name and text go through the plain string adapter.
        NullableAdapter nullableStringAdapter = Adapters.nullableStringAdapter;
        nullableStringAdapter.write(jsonWriter, customScalarAdapters, brand.keywords);

        jsonWriter.name("icon");
        nullableStringAdapter.write(jsonWriter, customScalarAdapters, brand.icon);

        jsonWriter.name("text");
        stringAdapter.write(jsonWriter, customScalarAdapters, brand.text);

        jsonWriter.name("order");
        Adapters.nullableDoubleAdapter.write(jsonWriter, customScalarAdapters, brand.order);

        jsonWriter.name("adCategory");
        Serializer adCategoryJsonAdapter = HolderAdapter.INSTANCE;
        AdCategory2 adCategory = brand.adCategory;
        // The begin and end calls frame the nested object here, so HolderAdapter writes only the
        // inner fields.
        jsonWriter.beginObject();
        adCategoryJsonAdapter.write(jsonWriter, customScalarAdapters, adCategory);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();

        // Every field starts as null, so the final branch can tell which required fields never
        // appeared in the input.
        String id = null;
        String name = null;
        String keywords = null;
        String icon = null;
        String text = null;
        Double order = null;
        AdCategory2 adCategory = null;

        while (true) {
            // selectName gives the index of the next name within KEYS. Any value outside 0..6
            // falls to the default branch, which ends reading.
            int index = jsonReader.selectName(KEYS);
            switch (index) {
                case 0: id = (String) Adapters.stringAdapter.read(jsonReader, customScalarAdapters); break;
                case 1: name = (String) Adapters.stringAdapter.read(jsonReader, customScalarAdapters); break;
                case 2: keywords = (String) Adapters.nullableStringAdapter.read(jsonReader, customScalarAdapters); break;
                case 3: icon = (String) Adapters.nullableStringAdapter.read(jsonReader, customScalarAdapters); break;
                case 4: text = (String) Adapters.stringAdapter.read(jsonReader, customScalarAdapters); break;
                case 5: order = (Double) Adapters.nullableDoubleAdapter.read(jsonReader, customScalarAdapters); break;
                case 6:
                    Serializer adCategoryJsonAdapter = HolderAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    // The nested object is opened and closed around the HolderAdapter read,
                    // mirroring write.
                    jsonReader.beginObject();
                    Object result = adCategoryJsonAdapter.read(jsonReader, customScalarAdapters);
                    jsonReader.endObject();
                    adCategory = (AdCategory2) result;
                    break;

                default:
                    // Required fields are checked in the order id, name, text, adCategory, so the
                    // first one missing is the one reported. The throw null after each helper call
                    // keeps the branch from falling through: if the helper ever returned, a
                    // NullPointerException would be raised.
                    if (id == null) {
                        SharedUtils.throwMissingField(jsonReader, "id");
                        throw null;
                    }
                    if (name == null) {
                        SharedUtils.throwMissingField(jsonReader, "name");
                        throw null;
                    }
                    if (text == null) {
                        SharedUtils.throwMissingField(jsonReader, "text");
                        throw null;
                    }
                    if (adCategory == null) {
                        SharedUtils.throwMissingField(jsonReader, "adCategory");
                        throw null;
                    }
                    // The optional fields may still be null here. For example, input holding only
                    // id "7", name "A", text "t" and an adCategory object yields a Brand2 whose
                    // keywords, icon and order are null.
                    return new Brand2(id, name, keywords, icon, text, order, adCategory);
            }
        }
    }
}
