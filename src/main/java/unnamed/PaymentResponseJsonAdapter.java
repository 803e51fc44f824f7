package unnamed;

import java.util.List;

/**
 * Serializer for ProductInfo. Fields are written in the same order as RESPONSE_NAMES.
 */
public final class PaymentResponseJsonAdapter implements Serializer {

    /**
     * selectName returns an index into this list. The case numbers in read depend on this exact
     * order.
     */
    public static final List RESPONSE_NAMES;
    public static final PaymentResponseJsonAdapter INSTANCE = new PaymentResponseJsonAdapter();

    static {
        List names;
        names = BundleBuilder.listOf(new String[]{"requiresPayment", "paymentUrl", "trackId", "message", "status"});
        RESPONSE_NAMES = names;
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        ProductInfo value = (ProductInfo) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("requiresPayment");
        BooleanValueAdapter booleanAdapter = BuiltInAdapters.booleanAdapter;
        // This call also emits the "paymentUrl" name, so the next line writes only its value.
        FieldWriter.writeThenName(value.requiresPayment, booleanAdapter, writer, customScalarAdapters, "paymentUrl");
        NullableValueAdapter nullableAdapter = BuiltInAdapters.nullableStringAdapter;
        // paymentUrl and trackId may be null. message and status use non-null adapters.
        nullableAdapter.write(writer, customScalarAdapters, value.paymentUrl);
        writer.name("trackId");
        nullableAdapter.write(writer, customScalarAdapters, value.trackId);
        writer.name("message");
        BuiltInAdapters.stringAdapter.write(writer, customScalarAdapters, value.message);
        writer.name("status");
        booleanAdapter.write(writer, customScalarAdapters, value.status);
    }

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Boolean bool = null;
        Boolean bool2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    bool = (Boolean) BuiltInAdapters.booleanAdapter.read(reader, customScalarAdapters);
                    continue;
                case 1:
                    str2 = (String) BuiltInAdapters.nullableStringAdapter.read(reader, customScalarAdapters);
                    continue;
                case 2:
                    str3 = (String) BuiltInAdapters.nullableStringAdapter.read(reader, customScalarAdapters);
                    continue;
                case 3:
                    str = (String) BuiltInAdapters.stringAdapter.read(reader, customScalarAdapters);
                    continue;
                case 4:
                    bool2 = (Boolean) BuiltInAdapters.booleanAdapter.read(reader, customScalarAdapters);
                    continue;
                // Any other selectName result ends the loop. requiresPayment, message and status
                // are required, and a missing one is reported by name. paymentUrl and trackId may
                // stay null.
                default:
                    if (bool == null) {
                        SharedUtils.missingField(reader, "requiresPayment");
                        throw null;
                    }
                    boolean booleanValue = bool.booleanValue();
                    if (str == null) {
                        SharedUtils.missingField(reader, "message");
                        throw null;
                    }
                    if (bool2 != null) {
                        return new ProductInfo(booleanValue, str2, str3, str, bool2.booleanValue());
                    }
                    SharedUtils.missingField(reader, "status");
                    throw null;
            }
        }
    }
}
