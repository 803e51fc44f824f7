package unnamed;

/**
 * Listeners are identified by instance, so pass the same listener to both add and remove.
 */
public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(TrimMemoryListener listener);

    void removeOnTrimMemoryListener(TrimMemoryListener listener);
}
