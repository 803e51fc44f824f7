/*
 * ProviderHolder variant adding one method that supplies a ProvidedValue.
 */
package unnamed;

public interface ProviderHolder2 extends ProviderHolder {
    ProvidedValue provide();
}
