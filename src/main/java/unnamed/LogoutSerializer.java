/*
 * Converts between JSON and LogoutData, whose only field is the logout string.
 */
package unnamed;

import java.util.List;

public final class LogoutSerializer implements Serializer {

    public static final LogoutSerializer INSTANCE = new LogoutSerializer();

    public static final List FIELD_NAMES = BundleBuilder.listOf("logout");

    @Override
    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object oLogoutData) {
        LogoutData logoutData = (LogoutData) oLogoutData;
        writer.name("logout");
        Adapters.stringAdapter.write(writer, customScalarAdapters, logoutData.logout);
    }

    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String logout = null;

        // Keeps reading while selectName reports index 0, and the first other index ends the
        // object, so a repeated logout key leaves the last value.
        while (true) {
            int i = reader.selectName(FIELD_NAMES);
            if (i == 0) {
                logout = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
            } else {
                // A logout key that never arrived leaves null and throws; throw null ensures this
                // path never reaches the constructor.
                if (logout == null) {
                    SharedUtils.throwMissingField(reader, "logout");
                    throw null;
                }
                return new LogoutData(logout);
            }
        }
    }
}
