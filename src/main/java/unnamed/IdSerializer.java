/*
 * Converts a ReportComment to and from a JSON object holding a single "id" string, which the
 * stateless shared INSTANCE reads and writes.
 */
package unnamed;

import java.util.List;

public final class IdSerializer implements Serializer {
    public static final IdSerializer INSTANCE = new IdSerializer();
    /**
     * selectName returns the index of the matched name in this list, so "id" maps to 0.
     */
    public static final List ID_NAMES = BundleBuilder.listOf("id");

    @Override
    public final void write(GraphJsonWriter writer, ScalarAdapters customScalarAdapters, Object obj) {
        ReportComment reportComment = (ReportComment) obj;
        writer.name("id");
        BuiltInAdapters.STRING.write(writer, customScalarAdapters, reportComment.commentId);
    }

    @Override
    public final Object read(GraphJsonReader jsonReader, ScalarAdapters customScalarAdapters) {
        String id = null;

        // Reads values while the next name is "id". If the same key appears twice, the last value
        // wins, and the loop ends on any other result.
        while (jsonReader.selectName(ID_NAMES) == 0) {
            id = (String) BuiltInAdapters.STRING.read(jsonReader, customScalarAdapters);
        }
        if (id != null) {
            return new ReportComment(id);
        }
        // An object with no "id" value is reported as a missing field rather than producing a
        // ReportComment.
        SharedUtils.throwMissingField(jsonReader, "id");
        throw null;
    }
}
