/*
 * Holds an unmodifiable map from each header name to a list of HeaderValue entries. On the first
 * getHeaders call it flattens that map into a name-to-string map and caches the result. equals,
 * hashCode and toString use only the source map, so the cache plays no part in equality.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeaderSource {
    public final Map<String, List<HeaderValue>> headers;
    /**
     * volatile, so a thread that sees a non-null value also sees the fully built map that was
     * written before it was published.
     */
    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders(Map<String, List<HeaderValue>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Double-checked locking. The unlocked read skips the lock once the cache exists, and the
        // second check inside the lock stops two threads that both saw null from building the map
        // twice. The cached map is wrapped as unmodifiable, so callers share one read-only
        // instance.
        if (this.cachedHeaders == null) {
            synchronized(this) {
                if (this.cachedHeaders == null) {
                    Map<String, String> result = this.buildHeaders();
                    Map<String, String> unmodifiable = Collections.unmodifiableMap(result);
                    this.cachedHeaders = unmodifiable;
                }
            }
        }
        return cachedHeaders;
    }

    // Joins the non-empty values of each header with commas.
    public HashMap buildHeaders() {
        HashMap result = new HashMap();
        Iterator iterator = this.headers.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            List values = (List)entry.getValue();
            StringBuilder builder = new StringBuilder();
            int i = 0;

            for(int size = values.size(); i < size; ++i) {
                String value = ((HeaderValue)values.get(i)).value;
                if (!TextUtils.isEmpty(value)) {
                    builder.append(value);
                    // A comma follows each non-empty value that is not at the last index, so
                    // values a and b give a,b.
                    if (i != values.size() - 1) {
                        builder.append(',');
                    }
                }
            }

            String joined = builder.toString();
            // A header with no values, or only empty ones, produces empty text and is left out of
            // the result.
            if (!TextUtils.isEmpty(joined)) {
                result.put((String)entry.getKey(), joined);
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal;
        if (other instanceof LazyHeaders) {
            LazyHeaders otherHeaders = (LazyHeaders)other;
            equal = this.headers.equals(otherHeaders.headers);
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LazyHeaders{headers=");
        builder.append(this.headers);
        builder.append('}');
        return builder.toString();
    }
}
