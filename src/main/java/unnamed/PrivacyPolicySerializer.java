/*
 * Converts a PrivacyPolicyResponse to and from JSON as a single getPrivacyPolicy object, whose
 * contents PrivacyInfoSerializer handles. encode writes the name and then the nested object;
 * decode reads the names listed in RESPONSE_KEYS and requires getPrivacyPolicy to be present.
 */
package unnamed;

import java.util.List;

public final class PrivacyPolicySerializer implements Serializer {

    public static final PrivacyPolicySerializer INSTANCE = new PrivacyPolicySerializer();

    public static final List RESPONSE_KEYS =
            BundleBuilder.listOf("getPrivacyPolicy");

    @Override
    public void encode(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PrivacyPolicyResponse value = (PrivacyPolicyResponse) obj;
        // Each getClass call acts as a null check, throwing NullPointerException before any output
        // is written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        jsonWriter.name("getPrivacyPolicy");
        Serializer dataSerializer = PrivacyInfoSerializer.INSTANCE;
        PrivacyPolicyData data = value.data;
        jsonWriter.beginObject();
        dataSerializer.encode(jsonWriter, customScalarAdapters, data);
        jsonWriter.endObject();

    }

    @Override
    public Object decode(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();

        PrivacyPolicyData getPrivacyPolicy = null;
        // The loop runs while selectName reports index 0, getPrivacyPolicy; any other result ends
        // it, and if the key appears twice the later value wins.
        while (jsonReader.selectName(RESPONSE_KEYS) == 0) {
            Serializer dataSerializer = PrivacyInfoSerializer.INSTANCE;
            jsonReader.beginObject();
            Object decoded = dataSerializer.decode(jsonReader, customScalarAdapters);
            jsonReader.endObject();
            getPrivacyPolicy = (PrivacyPolicyData) decoded;
        }

        if (getPrivacyPolicy == null) {
            // If throwMissingField ever returned, throw null raises NullPointerException, so a
            // response with a null field is never built.
            SharedUtils.throwMissingField(jsonReader, "getPrivacyPolicy");
            throw null;
        }

        return new PrivacyPolicyResponse(getPrivacyPolicy);
    }

}
