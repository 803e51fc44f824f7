/*
 * Converts one product of the getAdProducts answer between Apollo's JSON reader and writer and a
 * Tab, through the single shared INSTANCE. fromJson keeps each field in a local until the object
 * ends, and only then checks the required ones and builds the Tab. toJson writes the same eight
 * fields back in the same order. Neither method opens or closes the enclosing object, so the
 * caller must already be positioned inside it.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes one element of getAdProducts (an AppProduct) as a Tab. id, type, name, price
 * and hasDiscount are required; discountPrice and the store product ids may be null.
 */
public final class AdProductSerializer implements Adapter {
    public static final AdProductSerializer INSTANCE = new AdProductSerializer();

    /**
     * Each name's position is the case number that fromJson switches on, so reordering or
     * inserting a name here must be matched there; for example, "price" is index 3 and is read by
     * case 3 as a non-null Double.
     */
    public static final List<String> FIELD_NAMES = Arrays.asList(
            "id", "type", "name", "price", "hasDiscount", "discountPrice", "myketProductId", "bazaarProductId");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String type = null;
        String name = null;
        Double price = null;
        Boolean hasDiscount = null;
        Double discountPrice = null;
        String myketProductId = null;
        String bazaarProductId = null;
        // The loop keeps reading while selectName matches a listed name, and any other result
        // falls to the default branch, which ends the object. A field that never arrives keeps its
        // null, which is allowed for the three nullable fields but not for the rest.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
                case 1: type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
                case 2: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
                case 3: price = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); continue;
                case 4: hasDiscount = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters); continue;
                case 5: discountPrice = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters); continue;
                case 6: myketProductId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); continue;
                case 7: bazaarProductId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); continue;
                default:
                    // missingField throws, so a response without id, type, name, price or
                    // hasDiscount ends in an exception for the first absent field in this order,
                    // not in a partly filled Tab.
                    if (id == null) { Assertions.missingField(reader, "id"); throw null; }
                    if (type == null) { Assertions.missingField(reader, "type"); throw null; }
                    if (name == null) { Assertions.missingField(reader, "name"); throw null; }
                    if (price == null) { Assertions.missingField(reader, "price"); throw null; }
                    if (hasDiscount == null) { Assertions.missingField(reader, "hasDiscount"); throw null; }
                    return new Tab(id, type, name, price, hasDiscount, discountPrice, myketProductId, bazaarProductId);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Tab tab = (Tab) value;
        writer.name("id").value(tab.id);
        writer.name("type").value(tab.type);
        writer.name("name").value(tab.name);
        writer.name("price").value(tab.price);
        writer.name("hasDiscount").value(tab.hasDiscount);
        // The three nullable fields go through the nullable adapters, which write a JSON null for
        // a missing value, so all eight names always appear in the output.
        writer.name("discountPrice");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, tab.discountPrice);
        writer.name("myketProductId");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, tab.myketProductId);
        writer.name("bazaarProductId");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, tab.bazaarProductId);
    }
}
