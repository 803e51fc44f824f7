/*
 * Writes and reads an IdNamePair as a JSON object with required string fields id and name.
 */
package unnamed;

import java.util.List;

public final class IdNameJsonAdapter2 implements Serializer {
    public static final List FIELD_NAMES = BundleBuilder.C(new String[]{"id", "name"});

    @Override
    public final void write(eb3 writer, ty0 context, Object value) {
        IdNamePair value2 = (IdNamePair) value;
        writer.getClass();
        context.getClass();
        value2.getClass();

        writer.R("id");
        o9.a.i(writer, context, value2.id);
        writer.R("name");
        o9.a.i(writer, context, value2.name);
    }

    @Override
    public final Object read(wa3 reader, ty0 context) {
        reader.getClass();
        context.getClass();

        String id = null;
        String name = null;

        while (true) {
            // Cases 0 and 1 are the positions of id and name in FIELD_NAMES. A repeated field
            // keeps its last value, and any other result ends the object.
            int number = reader.N(FIELD_NAMES);
            switch (number) {
                case 0:
                    id = (String) o9.a.o(reader, context);
                    break;
                case 1:
                    name = (String) o9.a.o(reader, context);
                    break;
                default:
                    if(id == null) {
                        // Even if the helper returns, throw null still stops the branch, because
                        // Java throws a NullPointerException for it. Both fields must be present.
                        SharedUtils.throwMissingField(reader, "id");
                        throw null;
                    }
                    if(name == null) {
                        SharedUtils.throwMissingField(reader, "name");
                        throw null;
                    }
                    return new IdNamePair(id, name);
            }
        }
    }

    public static final IdNameJsonAdapter2 INSTANCE = new IdNameJsonAdapter2();

}
