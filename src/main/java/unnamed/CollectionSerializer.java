/*
 * Reads and writes a Section made of an id, a title and a rows array, with each row handled by
 * RowSerializer. decode loops on selectName over RESPONSE_NAMES and stores each known field. It
 * builds the Section once an index other than 0 to 2 comes back, and raises through
 * throwMissingField for id, title or rows if still unset. encode writes the same three fields in
 * that order and leaves the enclosing object braces to its caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionSerializer implements Serializer {
    public static final CollectionSerializer INSTANCE = new CollectionSerializer();
    public static final List RESPONSE_NAMES = Painter.listOf(new String[]{"id", "title", "rows"});

    @Override
    public final Object decode(GraphJsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // All three start null so the end-of-object checks can tell a field that never appeared,
        // and a repeated key simply overwrites the earlier value.
        ArrayList arrayList = null;
        String str = null;
        String str2 = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) ScalarAdapters.stringAdapter.decode(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                str2 = (String) ScalarAdapters.stringAdapter.decode(jsonReader, customScalarAdapters);
            } else if (index != 2) {
                String str3 = str;
                if (str3 == null) {
                    SharedUtils.throwMissingField(jsonReader, "id");
                    throw null;
                }
                String str4 = str2;
                if (str4 == null) {
                    SharedUtils.throwMissingField(jsonReader, "title");
                    throw null;
                }
                // An empty JSON array still yields a non-null list, so only a rows key that never
                // appeared fails here.
                if (arrayList != null) {
                    return new Section(str3, str4, arrayList);
                }
                SharedUtils.throwMissingField(jsonReader, "rows");
                throw null;
            } else {
                Serializer rowSerializer = RowSerializer.INSTANCE;
                // Each row is bracketed here by beginObject and endObject around the RowSerializer
                // call, and endArray closes the list before the next selectName.
                arrayList = ReaderLists.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    jsonReader.beginObject();
                    Object decode = rowSerializer.decode(jsonReader, customScalarAdapters);
                    jsonReader.endObject();
                    arrayList.add(decode);
                }
                jsonReader.endArray();
            }
        }
    }

    @Override
    public final void encode(GraphJsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Section section = (Section) obj;
        jsonWriter.name("id");
        TextAdapter stringAdapter = ScalarAdapters.stringAdapter;
        stringAdapter.encode(jsonWriter, customScalarAdapters, section.id);
        jsonWriter.name("title");
        stringAdapter.encode(jsonWriter, customScalarAdapters, section.title);
        jsonWriter.name("rows");
        Serializer rowSerializer = RowSerializer.INSTANCE;
        ArrayList value = section.rows;
        jsonWriter.beginArray();
        int size = value.size();
        // Rows are written in list order, each wrapped in its own object, mirroring how decode
        // reads them.
        for (int i = 0; i < size; i++) {
            Object obj2 = value.get(i);
            jsonWriter.beginObject();
            rowSerializer.encode(jsonWriter, customScalarAdapters, obj2);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
