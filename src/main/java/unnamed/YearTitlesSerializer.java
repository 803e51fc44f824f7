/*
 * Reads and writes the two string fields of YearTitles, shamsi_year_title and miladi_year_title,
 * through the shared string adapter. decode collects the fields in any order until selectName
 * reports neither name and then requires both; encode writes each name followed by its value.
 */
package unnamed;

import java.util.List;

/** Serializes and deserializes {@link YearTitles}. */
public final class YearTitlesSerializer implements Serializer {
    public static final YearTitlesSerializer INSTANCE = new YearTitlesSerializer();

    public static final List RESPONSE_NAMES = BundleBuilder.listOfArray(new String[]{"shamsi_year_title", "miladi_year_title"});

    @Override
    public final Object decode(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // getClass on each argument fails fast with NullPointerException on null input, before
        // anything is read.
        reader.getClass();
        customScalarAdapters.getClass();
        String shamsi_year_title = null;
        String miladi_year_title = null;

        while (true) {
            // The index follows RESPONSE_NAMES order, 0 for shamsi_year_title and 1 for
            // miladi_year_title; any other value ends the loop, and a repeated name keeps the last
            // value read.
            int position = reader.selectName(RESPONSE_NAMES);
            if (position == 0) {
                shamsi_year_title = (String) Adapters.STRING_ADAPTER.decode(reader, customScalarAdapters);
            } else if (position == 1) {
                miladi_year_title = (String) Adapters.STRING_ADAPTER.decode(reader, customScalarAdapters);
            } else {
                break;
            }
        }

        // Checks run in field order, so an object missing both fields reports shamsi_year_title;
        // throw null keeps control from reaching the constructor if throwMissingField ever
        // returns.
        if (shamsi_year_title == null) {
            SharedUtils.throwMissingField(reader, "shamsi_year_title");
            throw null;
        }

        if (miladi_year_title == null) {
            SharedUtils.throwMissingField(reader, "miladi_year_title");
            throw null;
        }

        return new YearTitles(shamsi_year_title, miladi_year_title);
    }

    @Override
    public final void encode(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        YearTitles value = (YearTitles) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Only names and values are written here; the enclosing object is opened and closed by the
        // caller, as PrivacyPolicySerializer does around its nested serializer.
        writer.name("shamsi_year_title");
        StringSerializer stringAdapter = Adapters.STRING_ADAPTER;
        stringAdapter.encode(writer, customScalarAdapters, value.shamsi_year_title);
        writer.name("miladi_year_title");
        stringAdapter.encode(writer, customScalarAdapters, value.miladi_year_title);
    }
}
