/*
 * TypeDescriptor that forwards getFamily to a wrapped delegate; the getClass call in the
 * constructor throws NullPointerException for a null delegate.
 */
package unnamed;

public final class FontWrapper extends TypeDescriptor {
    public final TypeDescriptor delegate;

    public FontWrapper(TypeDescriptor delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final NamedTypeDescriptor getFamily() {
        return this.delegate.getFamily();
    }
}
