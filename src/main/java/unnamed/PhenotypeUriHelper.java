/*
 * Builds two Phenotype identifiers: a content URI for the measurement package, cached after the
 * first call, and a package name with the running app's package appended after a # sign.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public abstract class PhenotypeUriHelper {
    public static final Cache uriCache = new Cache(0);

    /**
     * Synchronized so that concurrent calls share one cache lookup and store. The URI is the
     * phenotype content authority followed by the URI-encoded measurement package name.
     */
    public static synchronized Uri getMeasurementUri() {
        Cache cache = uriCache;

        Uri uri = (Uri) cache.get("com.google.android.gms.measurement");
        if (uri == null) {
            String encoded = Uri.encode("com.google.android.gms.measurement");
            Uri built = Uri.parse("content://com.google.android.gms.phenotype/".concat(String.valueOf(encoded)));
            cache.put("com.google.android.gms.measurement", built);
            return built;
        }
        return uri;
    }

    /**
     * Input that already holds # goes to ApiAssertions.fail, and null is returned if that call
     * comes back. The builder is sized for str, one # and the package name.
     */
    public static String buildSubpackageName(Context context, String str) {
        if (str.contains("#")) {
            ApiAssertions.fail("The passed in package cannot already have a subpackage: ".concat(String.valueOf(str)));
            return null;
        }
        String packageName = context.getPackageName();
        int length = str.length();
        int length2 = String.valueOf(packageName).length();
        StringBuilder sb = new StringBuilder(length + 1 + length2);
        return StringBuilders.buildString(sb, str, "#", packageName);
    }
}
