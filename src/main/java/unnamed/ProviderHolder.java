/*
 * Holds a static lazy value created through LazyProviders from a SwitchSupplier with code 26.
 */
package unnamed;

public interface ProviderHolder {
    LazyValue lazyFactory = LazyProviders.create(new SwitchSupplier(26));
}
