/*
 * JSON adapter for NewsPageCursorData, a wrapper whose only key, "NewsPageCursorData", holds a
 * nested cursor object. Writing and reading both pass the nested object to
 * NewsPageCursorSerializer inside beginObject and endObject. One shared instance is exposed as
 * INSTANCE.
 */
package unnamed;

import java.util.List;

public final class NewsPageCursorDataSerializer implements Serializer {

    public static final NewsPageCursorDataSerializer INSTANCE;
    public static final List<String> descriptorNames;

    static {
        NewsPageCursorDataSerializer serializer = new NewsPageCursorDataSerializer();
        INSTANCE = serializer;
        // This list has one name, so selectName returns index 0 only for that key.
        descriptorNames = BundleBuilder.listOf("NewsPageCursorData");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        NewsPageCursorData newsPage = (NewsPageCursorData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        newsPage.getClass();
        writer.name("NewsPageCursorData");
        Serializer s = NewsPageCursorSerializer.INSTANCE;
        AvatarStatusHolder avatarStatusHolder = AdapterRegistry.defaultHolder;
        NewsPageCursor cursor = newsPage.cursor;
        // The nested cursor is written as its own JSON object under the name written above.
        writer.beginObject();
        s.toJson(writer, customScalarAdapters, cursor);
        writer.endObject();
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        NewsPageCursor cursor = null;
        while (true) {
            // Any result other than 0 ends the loop, and whatever has been read so far is
            // returned.
            int desc = reader.selectName(descriptorNames);
            if (desc != 0) {
                // If the key never appeared, cursor is still null, and the reader reports the
                // field as missing instead of returning.
                if (cursor == null) {
                    SharedUtils.throwMissingField(reader, "NewsPageCursorData");
                    throw null;
                }
                return new NewsPageCursorData(cursor);
            }
            Serializer s = NewsPageCursorSerializer.INSTANCE;
            AvatarStatusHolder avatarStatusHolder = AdapterRegistry.defaultHolder;
            reader.beginObject();
            Object parsed = s.fromJson(reader, customScalarAdapters);
            reader.endObject();
            // If the key appears more than once, the last value read wins.
            cursor = (NewsPageCursor) parsed;
        }
    }
}
