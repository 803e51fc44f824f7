/*
 * Declares accessors for a content URI, a link URI, a content object and a ClipDescription, plus a
 * release call.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    Uri getContentUri();
    void releasePermission();
    Uri getLinkUri();
    Object getContent();
    ClipDescription getDescription();
}
