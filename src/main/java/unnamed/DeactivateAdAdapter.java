package unnamed;

import java.util.List;

/**
 * Adapter for an object holding one required boolean field, "deactivateAd".
 */
public final class DeactivateAdAdapter implements Serializer {
    public final static List fieldNames;
    public final static DeactivateAdAdapter INSTANCE = new DeactivateAdAdapter();

    static {
        fieldNames = BundleBuilder.listOf("deactivateAd");
    }

    @Override
    public final void write(JsonOutput writer, ScalarAdapters scalarAdapters, Object value) {
        DeactivateAdInput deactivateAdInput = (DeactivateAdInput) value;
        writer.getClass();
        scalarAdapters.getClass();
        deactivateAdInput.getClass();
        writer.name("deactivateAd");
        BuiltInAdapters.booleanAdapter.write(writer, scalarAdapters, deactivateAdInput.value);
    }

    @Override
    public final Object read(JsonInput reader, ScalarAdapters scalarAdapters) {
        reader.getClass();
        scalarAdapters.getClass();
        Boolean bool = null;
        // Keeps reading while the next name matches. If the field repeats, the last value wins.
        while (reader.selectName(fieldNames) == 0) {
            bool = (Boolean) BuiltInAdapters.booleanAdapter.read(reader, scalarAdapters);
        }
        if (bool != null) {
            return new DeactivateAdInput(bool);
        }
        // If no value was read, it is reported as a missing field rather than defaulted.
        SharedUtils.throwMissingField(reader, "deactivateAd");
        throw null;
    }
}
