/*
 * On class load, registers DefaultSubscriber with ByteArrayConverter under key 3 and exposes it as
 * DEFAULT.
 */
package unnamed;

public abstract class DefaultsHolder3 {

    static {
        DefaultSubscriber defaultSubscriber = DefaultSubscriber.INSTANCE;
        ByteArrayConverter.register(3, defaultSubscriber);
        DEFAULT = defaultSubscriber;
    }

    public static final Subscriber DEFAULT;
}
