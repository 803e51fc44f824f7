/*
 * Reads and writes a YearTitle as an object with three string fields: id, shamsi_year_title and
 * miladi_year_title. read fills the fields in whatever order they arrive and builds the YearTitle
 * when the loop ends. write emits each name followed by its value in a fixed order.
 */
package unnamed;

import java.util.List;

public final class YearTitleAdapter implements Serializer {
    public static final YearTitleAdapter INSTANCE = new YearTitleAdapter();
    /**
     * The order of this list matters, because read maps results 0, 1 and 2 of reader.N to these
     * names in this order.
     */
    public static final List FIELD_NAMES = BundleBuilder.listOf("id", "shamsi_year_title", "miladi_year_title");

    @Override
    public final Object read(wa3 reader, ty0 scalarAdapters) {
        reader.getClass();
        scalarAdapters.getClass();
        String id = null;
        String shamsiYearTitle = null;
        String miladiYearTitle = null;
        while (true) {
            // Any result other than 0, 1 or 2 ends the loop. A field that appears twice keeps its
            // last value.
            int index = reader.N(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // All three fields are required. Checking in the order id,
                        // shamsi_year_title, miladi_year_title, the first missing one is passed to
                        // throwMissingField.
                        if (id != null) {
                            if (shamsiYearTitle != null) {
                                if (miladiYearTitle != null) {
                                    return new YearTitle(id, shamsiYearTitle, miladiYearTitle);
                                }
                                SharedUtils.throwMissingField(reader, "miladi_year_title");
                                throw null;
                            }
                            SharedUtils.throwMissingField(reader, "shamsi_year_title");
                            throw null;
                        }
                        SharedUtils.throwMissingField(reader, "id");
                        throw null;
                    }
                    miladiYearTitle = (String) o9.a.read(reader, scalarAdapters);
                } else {
                    shamsiYearTitle = (String) o9.a.read(reader, scalarAdapters);
                }
            } else {
                id = (String) o9.a.read(reader, scalarAdapters);
            }
        }
    }

    @Override
    public final void write(eb3 writer, ty0 scalarAdapters, Object o) {
        YearTitle value = (YearTitle) o;
        writer.getClass();
        scalarAdapters.getClass();
        value.getClass();
        // Names are written in FIELD_NAMES order, each value through the same o9.a that read uses.
        writer.R("id");
        AvatarStatusHolder stringAdapter = o9.a;
        stringAdapter.write(writer, scalarAdapters, value.id);
        writer.R("shamsi_year_title");
        stringAdapter.write(writer, scalarAdapters, value.shamsiYearTitle);
        writer.R("miladi_year_title");
        stringAdapter.write(writer, scalarAdapters, value.miladiYearTitle);
    }
}
