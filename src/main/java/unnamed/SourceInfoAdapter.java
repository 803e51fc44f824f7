/*
 * Reads and writes a SourceInfo of four fields, src, value, caption and sortOrder, named by the
 * entries of fieldNames in that order. o loops, and reader.N returns the index of each field the
 * reader reports. When N returns an index outside 0 to 3, o requires src and value and builds the
 * object. i writes the same four fields in the same order.
 */
package unnamed;

import java.util.List;

public final class SourceInfoAdapter implements l9 {
    public static final SourceInfoAdapter instance = new SourceInfoAdapter();
    public static final List fieldNames = pq2.C(new String[]{"src", "", "caption", "sortOrder"});

    @Override
    public final Object o(wa3 reader, ty0 customScalarAdapters) {
        String src = null;
        String value = null;
        String caption = null;
        Integer sortOrder = null;
        while (true) {
            int index = reader.N(fieldNames);
            if (index == 0) {
                // src and value are read with o9.a, caption with o9.f and sortOrder with o9.h;
                // caption and sortOrder may stay null.
                src = (String) o9.a.o(reader, customScalarAdapters);
            } else if (index == 1) {
                value = (String) o9.a.o(reader, customScalarAdapters);
            } else if (index != 2) {
                if (index != 3) {
                    // e15.t handles a missing required field; if it returns, the throw null after
                    // it raises NullPointerException.
                    if (src == null) {
                        e15.t(reader, "src");
                        throw null;
                    }
                    if (value == null) {
                        e15.t(reader, "");
                        throw null;
                    }
                    return new SourceInfo(src, value, caption, sortOrder);
                }
                sortOrder = (Integer) o9.h.o(reader, customScalarAdapters);
            } else {
                caption = (String) o9.f.o(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void i(eb3 jsonWriter, ty0 customScalarAdapters, Object obj) {
        SourceInfo item = (SourceInfo) obj;
        jsonWriter.R("src");
        ja6 adapter = o9.a;
        adapter.i(jsonWriter, customScalarAdapters, item.src);
        jsonWriter.R("");
        adapter.i(jsonWriter, customScalarAdapters, item.value);
        jsonWriter.R("caption");
        o9.f.i(jsonWriter, customScalarAdapters, item.caption);
        jsonWriter.R("sortOrder");
        o9.h.i(jsonWriter, customScalarAdapters, item.sortOrder);
    }

}
