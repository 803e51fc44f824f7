package unnamed;

import com.apollographql.apollo.api.ObjectType;

/**
 * Named key for the ads connection.
 */
public abstract class AdsConnectionLog {
    /**
     * Key named "AdsConnection", created once when the class is initialized.
     */
    public static final ObjectType logger;

    static {
        logger = new ObjectType.Builder("AdsConnection").build();
    }
}
