/*
 * Singleton with no state, reached through INSTANCE.
 */
package unnamed;

public final class EmptyInstanceHolder {
    public static final EmptyInstanceHolder INSTANCE = new EmptyInstanceHolder();
}
