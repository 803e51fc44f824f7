/*
 * Builds a ScopedProvider from an owner and its view model store; an owner that is not a
 * StoreOwner throws ClassCastException.
 */
package unnamed;

public abstract class ScopedProviders {
    public static ScopedProvider createProvider(LifecycleHost owner) {
        StoreOwner storeOwner = (StoreOwner) owner;

        return new ScopedProvider(owner, storeOwner.getViewModelStore());
    }
}
