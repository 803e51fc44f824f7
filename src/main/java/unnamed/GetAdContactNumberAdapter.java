package unnamed;

import java.util.List;

public final class GetAdContactNumberAdapter implements Serializer {
    public static final GetAdContactNumberAdapter INSTANCE = new GetAdContactNumberAdapter();
    public static final List FIELD_NAMES = BundleBuilder.of("getAdContactNumber");

    @Override
    public final void toJson(eb3 writer, ty0 customScalarAdapters, Object obj) {
        AdContactNumberData adContactNumberData = (AdContactNumberData) obj;
        writer.R("getAdContactNumber");
        o9.a.toJson(writer, customScalarAdapters, adContactNumberData.adContactNumber);
    }

    @Override
    public final Object fromJson(wa3 reader, ty0 customScalarAdapters) {
        String str = null;
        // Loops while the reader matches field index 0, so a repeated field keeps its last value.
        while (reader.N(FIELD_NAMES) == 0) {
            str = (String) o9.a.fromJson(reader, customScalarAdapters);
        }
        // A missing or null field goes to throwMissingField instead of producing null data.
        if (str != null) {
            return new AdContactNumberData(str);
        }
        SharedUtils.throwMissingField(reader, "getAdContactNumber");
        throw null;
    }
}
