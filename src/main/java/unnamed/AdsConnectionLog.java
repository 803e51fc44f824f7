package unnamed;

/**
 * Named key for the ads connection.
 */
public abstract class AdsConnectionLog {
    /**
     * Key named "AdsConnection", created once when the class is initialized.
     */
    public static final NamedKey logger;

    static {
        logger = new NamedKey("AdsConnection");
    }
}
