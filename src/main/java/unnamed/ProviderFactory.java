/*
 * Creates an object for an algorithm name from a given security Provider.
 */
package unnamed;

import java.security.Provider;

public interface ProviderFactory {
    Object create(String algorithm, Provider provider);
}
