/*
 * Shared single instance of SourceProviderBase, available as INSTANCE.
 */
package unnamed;

public final class DefaultSingleton extends SourceProviderBase {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
