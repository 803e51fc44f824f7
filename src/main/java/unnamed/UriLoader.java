/*
 * Loads Uris whose scheme is file, content or android.resource through a ContentResolver. The
 * factory's kind chooses the fetcher, and the Uri itself is the cache key for the result.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader implements ModelLoader {
    /**
     * The scheme set cannot be modified. A Uri without a scheme does not match, because null is
     * not in the set.
     */
    public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file", "content", "android.resource"})));
    public final ContentObserverFactory factory;

    public UriLoader(ContentObserverFactory contentObserverFactory) {
        this.factory = contentObserverFactory;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        Uri uri = (Uri) obj;
        // The key wraps the Uri itself, so two loads of the same Uri share one key whatever size
        // or options are asked for.
        ObjectKey key = new ObjectKey(uri);
        ContentObserverFactory factory = this.factory;
        DataFetcher fetcher;
        // the factory's kind selects which fetcher reads the uri
        switch (factory.kind) {
            // Kinds 0 and 1 both use ResolverStreamFetcher and pass the kind on as its last
            // argument. Every other kind uses ResolverAssetFetcher. The resolver and the
            // notifyDescendants flag are taken from the factory in every case.
            case 0:
                {
                    ContentResolver resolver = factory.resolver;
                    boolean notifyDescendants = factory.notifyDescendants;
                    fetcher = new ResolverStreamFetcher(resolver, uri, notifyDescendants, 0);
                    break;
                }
            case 1:
                {
                    ContentResolver resolver = factory.resolver;
                    boolean notifyDescendants = factory.notifyDescendants;
                    fetcher = new ResolverStreamFetcher(resolver, uri, notifyDescendants, 1);
                    break;
                }
            default:
                {
                    Object sharedState = ResolverAssetFetcher.sharedState;
                    ContentResolver resolver = factory.resolver;
                    boolean notifyDescendants = factory.notifyDescendants;
                    fetcher = new ResolverAssetFetcher(resolver, uri, notifyDescendants);
                    break;
                }
        }
        return new LoadData(key, fetcher);
    }

    @Override
    public final boolean handles(Object obj) {
        // Only the scheme is checked. For example, an http Uri is refused, while a content Uri is
        // accepted whether or not anything exists at that path.
        return SCHEMES.contains(((Uri) obj).getScheme());
    }
}
