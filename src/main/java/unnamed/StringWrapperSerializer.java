/*
 * Converts StringWrapper to and from a stream holding one string field, written with o9.a and read
 * back the same way; FIELD_NAMES lists that single name.
 */
package unnamed;

import java.util.List;

public final class StringWrapperSerializer implements l9 {
    public static final StringWrapperSerializer INSTANCE;
    public static final List FIELD_NAMES;

    static {
        StringWrapperSerializer stringWrapperSerializer = new StringWrapperSerializer();
        INSTANCE = stringWrapperSerializer;
        FIELD_NAMES = pq2.B("");
    }

    @Override
    public final void i(eb3 writer, ty0 customScalarAdapters, Object obj) {
        StringWrapper stringWrapper = (StringWrapper) obj;
        writer.R("");
        o9.a.i(writer, customScalarAdapters, stringWrapper.value);
    }

    @Override
    public final Object o(wa3 reader, ty0 customScalarAdapters) {
        String str = null;
        // Reads the single field until the reader reports no further match.
        while (reader.N(FIELD_NAMES) == 0) {
            str = (String) o9.a.o(reader, customScalarAdapters);
        }
        // A null here means the field never appeared, which ends reading with an exception instead
        // of a wrapper.
        if (str != null) {
            return new StringWrapper(str);
        }
        e15.t(reader, "");
        throw null;
    }
}
