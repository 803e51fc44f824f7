/*
 * Adapts Uri models for a delegate that loads UrlModel. handles accepts only the http and https
 * schemes. buildLoadData wraps the Uri's string form and passes the two ints and the options to
 * the delegate unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements ModelLoaderFactory {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ModelLoaderFactory delegate;

    public HttpUriLoader(ModelLoaderFactory modelLoaderFactory) {
        this.delegate = modelLoaderFactory;
    }

    @Override // unnamed.ModelLoaderFactory
    public final LoadData buildLoadData(Object obj, int i, int i2, LoadOptions loadOptions) {
        Uri uri = (Uri) obj;
        return delegate.buildLoadData(new UrlModel(uri.toString()), i, i2, loadOptions);
    }

    @Override // unnamed.ModelLoaderFactory
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // The set lookup is exact, so only the lowercase forms match. A Uri without a scheme gives
        // null, which the set never contains.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
