/*
 * Callback contract for bitmap loading: it sets a placeholder resource, builds a BitmapEntry
 * request for a key, and receives the loaded bitmap with its key and a map.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapTarget {

    void setPlaceholderResId(int i);

    BitmapEntry createRequest(BitmapKey key);

    void onBitmapLoaded(BitmapKey builder, Bitmap bitmap, Map map);
}
