/*
 * Holds one ProviderClient, built once when the class initializes and shared through a static
 * field.
 */
package unnamed;

public abstract class NetworkModule {

    public static final ProviderClient sharedClient;

    static {
        ProviderSwitch providerSwitch = new ProviderSwitch(19);
        sharedClient = new ProviderClient(providerSwitch);
    }
}
