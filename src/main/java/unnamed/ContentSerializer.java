/*
 * Reads and writes a TermsRequest as an object with a single string field named "content", using
 * the o9.a adapter for the string.
 */
package unnamed;

import java.util.List;

public final class ContentSerializer implements l9 {
    public static final ContentSerializer INSTANCE = new ContentSerializer();
    public static final List REQUIRED_FIELDS = pq2.B("content");

    @Override // unnamed.l9
    public final void i(eb3 writer, ty0 adapters, Object obj) {
        TermsRequest termsRequest = (TermsRequest) obj;
        writer.getClass();
        adapters.getClass();
        termsRequest.getClass();
        writer.R("content");
        o9.a.i(writer, adapters, termsRequest.content);
    }

    @Override // unnamed.l9
    public final Object o(wa3 reader, ty0 adapters) {
        reader.getClass();
        adapters.getClass();
        String str = null;
        // Loops while reader.N(REQUIRED_FIELDS) returns 0, reading a string on each pass, so a
        // repeated key keeps the last value.
        while (reader.N(REQUIRED_FIELDS) == 0) {
            str = (String) o9.a.o(reader, adapters);
        }
        if (str != null) {
            return new TermsRequest(str);
        }
        // When no content value was read, the missing field is reported through e15.t.
        e15.t(reader, "content");
        throw null;
    }
}
