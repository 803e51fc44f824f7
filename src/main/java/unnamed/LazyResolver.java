/*
 * Request transformer that ignores the request and returns whatever the Lazy2, built from the
 * supplied function, yields.
 */
package unnamed;

public final class LazyResolver implements RequestTransformer {
    public final Lazy2 lazy;

    public LazyResolver(Function0 function0) {
        this.lazy = new Lazy2(function0);
    }

    @Override // RequestTransformer
    public final Object transform(Request request) {
        return this.lazy.getValue();
    }
}
