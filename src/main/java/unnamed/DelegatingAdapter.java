/*
 * Implements DelegateHolder by keeping the Delegate passed at construction.
 */
package unnamed;

public final class DelegatingAdapter implements DelegateHolder {
    public final Delegate delegate;

    public DelegatingAdapter(Delegate delegate) {
        this.delegate = delegate;
    }
}
