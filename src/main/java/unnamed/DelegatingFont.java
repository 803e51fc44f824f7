/*
 * The constructor rejects a null delegate with NullPointerException, so getFontFamily can forward
 * to it without a check.
 */
package unnamed;

/** A font that delegates to another font. */
public final class DelegatingFont extends BaseFont {
    public final BaseFont delegate;

    public DelegatingFont(BaseFont delegate) {
        super();
        if (delegate == null) throw new NullPointerException();
        this.delegate = delegate;
    }

    @Override
    public final FontFamily getFontFamily() {
        return delegate.getFontFamily();
    }
}
