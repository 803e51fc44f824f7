/*
 * Converts SliderItem objects to and from a stream of named fields. i writes the fields in a fixed
 * order. o reads them in whatever order the reader finds them, matching names against FIELD_NAMES,
 * and builds the item once the reader reports no further match.
 */
package unnamed;

import java.util.List;

public final class ItemSerializer implements l9 {
    public static final ItemSerializer INSTANCE;
    public static final List FIELD_NAMES;

    static {
        ItemSerializer itemSerializer = new ItemSerializer();
        INSTANCE = itemSerializer;
        // Case numbers in o follow this order: index 0 holds the id, 1 image, 2 title, 3
        // containsVideo.
        FIELD_NAMES = pq2.C(new String[]{"", "image", "title", "containsVideo"});
    }

    @Override
    public final void i(eb3 writer, ty0 customScalarAdapters, Object obj) {
        SliderItem slideItem = (SliderItem) obj;
        writer.R("");
        // Writes the id with o9.b and then the "image" name, so the next line supplies only the
        // image value.
        FieldWriter.writeValueThenName(slideItem.id, o9.b, writer, customScalarAdapters, "image");
        o9.f.i(writer, customScalarAdapters, slideItem.image);
        writer.R("title");
        o9.a.i(writer, customScalarAdapters, slideItem.title);
        writer.R("containsVideo");
        o9.d.i(writer, customScalarAdapters, Boolean.valueOf(slideItem.containsVideo));
    }

    @Override
    public final Object o(wa3 reader, ty0 customScalarAdapters) {
        Integer id = null;
        Object image = null;
        String title = null;
        Boolean containsVideo = null;
        while (true) {
            // N returns the FIELD_NAMES index of the next field, for example 2 for "title"; any
            // other result falls to default.
            int selectedIndex = reader.N(FIELD_NAMES);
            switch (selectedIndex) {
                case 0:
                    id = (Integer) o9.b.o(reader, customScalarAdapters);
                    break;
                case 1:
                    image = o9.f.o(reader, customScalarAdapters);
                    break;
                case 2:
                    title = (String) o9.a.o(reader, customScalarAdapters);
                    break;
                case 3:
                    containsVideo = (Boolean) o9.d.o(reader, customScalarAdapters);
                    break;
                // Only id, title and containsVideo are required; a missing one ends reading with
                // an exception, while image may remain null.
                default:
                    if (id == null) {
                        e15.t(reader, "");
                        throw null;
                    } else if (title == null) {
                        e15.t(reader, "title");
                        throw null;
                    } else if (containsVideo != null) {
                        return new SliderItem(id.intValue(), (String) image, title, containsVideo.booleanValue());
                    } else {
                        e15.t(reader, "containsVideo");
                        throw null;
                    }
            }
        }
    }
}
