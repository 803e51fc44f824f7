/*
 * Converts PaymentOrderInfo to and from GraphQL response JSON as a stateless singleton. toJson
 * writes five fields, using non-null adapters for the two booleans and for message, and nullable
 * string adapters for paymentUrl and trackId. fromJson accepts the fields in any order and builds
 * the object once selectName returns anything other than the five known indices.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Serializer for the order reply (PaymentOrderInfo). Fields are written in the same order as RESPONSE_NAMES.
 */
public final class PaymentResponseJsonAdapter implements Adapter {

    /**
     * A field's position in this list is the value selectName returns for it, so the order must
     * match the switch cases in fromJson.
     */
    public static final List RESPONSE_NAMES;
    public static final PaymentResponseJsonAdapter INSTANCE = new PaymentResponseJsonAdapter();

    static {
        List names;
        names = Arrays.asList(new String[]{"requiresPayment", "paymentUrl", "trackId", "message", "status"});
        RESPONSE_NAMES = names;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PaymentOrderInfo value = (PaymentOrderInfo) obj;
        // Each getClass call throws NullPointerException right away if the writer, the adapters or
        // the value is null.
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("requiresPayment");
        Adapter booleanAdapter = Adapters.BooleanAdapter;
        booleanAdapter.toJson(writer, customScalarAdapters, value.requiresPayment); writer.name("paymentUrl");
        NullableAdapter nullableAdapter = Adapters.NullableStringAdapter;
        nullableAdapter.toJson(writer, customScalarAdapters, value.paymentUrl);
        writer.name("trackId");
        nullableAdapter.toJson(writer, customScalarAdapters, value.trackId);
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message);
        writer.name("status");
        booleanAdapter.toJson(writer, customScalarAdapters, value.status);
    }

    /**
     * Each field goes into a nullable local, so a missing field stays null and a repeated field
     * overwrites the earlier value. When the loop ends, requiresPayment, message and status are
     * required, and they are checked in that order, with each missing one reported through
     * Assertions.missingField. paymentUrl and trackId may stay null.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean bool = null;
        Boolean bool2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    str2 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    str3 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    bool2 = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    if (bool == null) {
                        Assertions.missingField(reader, "requiresPayment");
                        throw null;
                    }
                    boolean booleanValue = bool.booleanValue();
                    if (str == null) {
                        Assertions.missingField(reader, "message");
                        throw null;
                    }
                    if (bool2 != null) {
                        // The constructor takes requiresPayment, paymentUrl, trackId, message,
                        // status, which is not the order of the local variables.
                        return new PaymentOrderInfo(booleanValue, str2, str3, str, bool2.booleanValue());
                    }
                    Assertions.missingField(reader, "status");
                    throw null;
            }
        }
    }
}
