/*
 * Creates a UriLoader bound to this factory, which exposes the resolver and the notifyDescendants
 * flag to the loader.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentObserverFactory implements LoaderFactory {

    public final int kind;
    public final ContentResolver resolver;
    public final boolean notifyDescendants;

    public ContentObserverFactory(ContentResolver resolver, boolean notifyDescendants, int kind) {
        this.kind = kind;
        this.resolver = resolver;
        this.notifyDescendants = notifyDescendants;
    }

    @Override
    public final ContentLoader create(BottomSheetBinding multiFactory) {
        // Every kind value yields the same new UriLoader(this), so neither kind nor the
        // multiFactory argument changes the result.
        switch (kind) {
            case 0:
                return new UriLoader(this);
            case 1:
                return new UriLoader(this);
            default:
                return new UriLoader(this);
        }
    }

}
