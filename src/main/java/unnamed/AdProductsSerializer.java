/*
 * Reads and writes a JSON object whose one field, getAdProducts, holds an array of objects.
 * fromJson opens the array and each element object, hands the element's fields to
 * AdProductSerializer, and wraps the collected list in AdProductsData. toJson walks that list the
 * other way with the same element adapter. The shared INSTANCE has no instance fields, so one
 * object serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AdProductsSerializer implements Adapter {
    public static final AdProductsSerializer INSTANCE = new AdProductsSerializer();

    /**
     * Single-entry name list, so selectName returns index 0 only when the next key is
     * getAdProducts.
     */
    public static final List FIELD_NAMES;

    static {
        FIELD_NAMES = Collections.singletonList("getAdProducts");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls throw NullPointerException for null arguments before any reading
        // starts.
        reader.getClass();
        customScalarAdapters.getClass();
        ArrayList arrayList = null;
        // Each time getAdProducts is matched its array is read into a new list, so if the key
        // repeats, the later array replaces the earlier one.
        while (reader.selectName(FIELD_NAMES) == 0) {
            Adapter serializer = AdProductSerializer.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            reader.beginArray(); arrayList = new ArrayList();
            while (reader.hasNext()) {
                reader.beginObject();
                Object fromJson = serializer.fromJson(reader, customScalarAdapters);
                reader.endObject();
                arrayList.add(fromJson);
            }
            reader.endArray();
        }
        // An absent key leaves arrayList null and is reported as missing, while an empty array
        // still yields an empty list and passes.
        if (arrayList == null) {
            Assertions.missingField(reader, "getAdProducts");
            throw null;
        }
        return new AdProductsData(arrayList);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        AdProductsData adProductsData = (AdProductsData) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        adProductsData.getClass();
        writer.name("getAdProducts");
        ArrayList arrayList = adProductsData.products;
        Adapter serializer = AdProductSerializer.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // Object braces are opened and closed here around each element, mirroring fromJson, and
        // elements are written in list order.
        writer.beginArray();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            writer.beginObject();
            serializer.toJson(writer, customScalarAdapters, next);
            writer.endObject();
        }
        writer.endArray();
    }
}
