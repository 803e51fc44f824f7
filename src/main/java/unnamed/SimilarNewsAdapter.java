/*
 * Writes and reads the getSimilarNews response field as a JSON array of objects, and hands each
 * element to SimilarNewsItemAdapter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SimilarNewsAdapter implements ValueAdapter {
    public static final SimilarNewsAdapter INSTANCE = new SimilarNewsAdapter();
    public static final List FIELD_NAMES = BundleFactory.listOfOne("getSimilarNews");

    @Override
    public final void write(ResponseWriter writer, JsonContext customScalarAdapters, Object obj) {
        SimilarNewsResult value = (SimilarNewsResult) obj;
        writer.name("getSimilarNews");
        ValueAdapter itemAdapter = SimilarNewsItemAdapter.INSTANCE;
        StringAdaptor stringAdapter = BuiltInAdapters.stringAdapter;
        ArrayList items = value.items;
        // Every element is wrapped in its own beginObject and endObject, which mirrors read.
        writer.beginArray();
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object item = items.get(i);
            i++;
            writer.beginObject();
            itemAdapter.write(writer, customScalarAdapters, item);
            writer.endObject();
        }
        writer.endArray();
    }

    @Override
    public final Object read(ResponseReader reader, JsonContext customScalarAdapters) {
        ArrayList arrayList = null;
        // Loops while the next name matches the only entry of FIELD_NAMES; if the field repeats,
        // the last array read replaces the earlier ones.
        while (reader.selectName(FIELD_NAMES) == 0) {
            ValueAdapter itemAdapter = SimilarNewsItemAdapter.INSTANCE;
            StringAdaptor stringAdapter = BuiltInAdapters.stringAdapter;
            arrayList = IdListBuilder.beginArrayList(reader);
            // Items are read until the array has no more elements, each one inside its own object.
            while (reader.hasNext()) {
                reader.beginObject();
                Object read = itemAdapter.read(reader, customScalarAdapters);
                reader.endObject();
                arrayList.add(read);
            }
            reader.endArray();
        }
        // A response without the field goes to missingField; throw null only runs if that call
        // returns.
        if (arrayList != null) {
            return new SimilarNewsResult(arrayList);
        }
        ApolloExtensionsKt.missingField(reader, "getSimilarNews");
        throw null;
    }
}
