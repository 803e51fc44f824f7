/*
 * Apollo adapter that writes and reads the single Boolean field deactivateAd of a
 * DeactivateAdInput. toJson emits the field name followed by the value through the built-in
 * Boolean adapter. fromJson reads matching fields until the next name isn't deactivateAd, and
 * reports a missing field if no non-null value was read.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class DeactivateAdAdapter implements Adapter {
    public final static List fieldNames;
    public final static DeactivateAdAdapter INSTANCE = new DeactivateAdAdapter();

    static {
        fieldNames = Collections.singletonList("deactivateAd");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        DeactivateAdInput deactivateAdInput = (DeactivateAdInput) value;
        // These getClass calls act as null checks: a null argument throws NullPointerException
        // before anything is written.
        writer.getClass();
        scalarAdapters.getClass();
        deactivateAdInput.getClass();
        writer.name("deactivateAd");
        Adapters.BooleanAdapter.toJson(writer, scalarAdapters, deactivateAdInput.value);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        reader.getClass();
        scalarAdapters.getClass();
        Boolean bool = null;
        // selectName gives the position of the current name in fieldNames, so 0 means deactivateAd
        // and any other result ends the loop. If the field repeats, the last value read is kept.
        while (reader.selectName(fieldNames) == 0) {
            bool = Adapters.BooleanAdapter.fromJson(reader, scalarAdapters);
        }
        // A field that is absent or explicitly null both leave bool null and fall through to
        // missingField.
        if (bool != null) {
            return new DeactivateAdInput(bool);
        }
        Assertions.missingField(reader, "deactivateAd");
        throw null;
    }
}
