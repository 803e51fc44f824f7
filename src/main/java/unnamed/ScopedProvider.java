/*
 * Caches the first result of a wrapped provider, so every later get returns the same object; of
 * wraps a given provider at most once.
 */
package unnamed;

public final class ScopedProvider implements ValueProvider {
    /**
     * A private sentinel, not null, marks that no value has been computed yet, so a null result is
     * cached like any other.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile InternalProvider provider;
    public volatile Object value;

    public static ValueProvider of(InternalProvider provider) {
        // A provider that is already a ScopedProvider is returned as is, which avoids adding a
        // second cache layer.
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.value = UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object result;
        Object current = this.value;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            // Double-checked lazy initialization; the delegate is dropped once the value is cached.
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = this.provider.get();
                    // provider.get may call back into this get on the same thread, since the lock
                    // is reentrant, and store a value there. A different result then means a
                    // dependency cycle and throws; an identical result is accepted.
                    Object stored = this.value;
                    if (stored != uninitialized && stored != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + stored + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    this.provider = null;
                }
            }
            return result;
        }
        return current;
    }
}
