/*
 * JSON adapter for the data of the updateUserProfile mutation, which is a single string field.
 */
package unnamed;

import java.util.List;

public final class UpdateUserProfileAdapter implements Serializer {
    public static final UpdateUserProfileAdapter INSTANCE = new UpdateUserProfileAdapter();
    public static final List RESPONSE_NAMES = BundleBuilder.singletonList("updateUserProfile");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        UpdateUserProfileData updateUserProfileData = (UpdateUserProfileData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        updateUserProfileData.getClass();
        writer.name("updateUserProfile");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, updateUserProfileData.updateUserProfile);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        while (true) {
            // The value is read each time the next name matches updateUserProfile (index 0). Any
            // other result ends the loop, so a repeated field keeps its last value.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                break;
            }
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing or null value is reported through throwMissingField, and the throw null after
        // it keeps this path from returning normally.
        if (str != null) {
            return new UpdateUserProfileData(str);
        }
        SharedUtils.throwMissingField(reader, "updateUserProfile");
        throw null;
    }
}
