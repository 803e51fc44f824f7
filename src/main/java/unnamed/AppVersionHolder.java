/*
 * Holds one shared Apollo object type named AppVersion, built once when the class loads.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

public abstract class AppVersionHolder {

    public static final ObjectType appVersionKey = new ObjectType.Builder("AppVersion").build();

}
