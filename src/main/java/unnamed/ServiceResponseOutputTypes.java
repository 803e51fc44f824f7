package unnamed;

/**
 * Type key of the ServiceResponseOutput payload.
 */
public abstract class ServiceResponseOutputTypes {
    public static final NamedKey TYPE = new NamedKey("ServiceResponseOutput");
}
