/*
 * Holds one PlatformImpl per instance, picked at construction from the runtime and built with the
 * given ProviderFactory; primary and secondary are shared instances over different providers.
 */
package unnamed;

public final class PlatformWrapper {
    public static final PlatformWrapper primary = new PlatformWrapper(new TaggedProvider(9));
    public static final PlatformWrapper secondary = new PlatformWrapper(new Logger2(10));
    public final PlatformImpl impl;

    static {
        new PlatformWrapper(new TaggedProvider(11));
        new PlatformWrapper(new IndexedProvider(10));
        new PlatformWrapper(new Logger2(9));
        new PlatformWrapper(new TaggedProvider(10));
        new PlatformWrapper(new IndexedProvider(9));
    }

    /**
     * Each constructor call reads the check and the java.vendor property anew, and the vendor
     * string must match exactly.
     */
    public PlatformWrapper(ProviderFactory providerFactory) {
        // Chooses the implementation by runtime: supported check first, then Android's vendor, else the default
        this.impl = PlatformCheck.isSupported()
            ? new SupportedPlatformImpl(18, providerFactory)
            : "The Android Project".equals(System.getProperty("java.vendor"))
                ? new ViewBehaviorHolder(24, providerFactory)
                : new DefaultPlatformImpl(24, providerFactory);
    }
}
