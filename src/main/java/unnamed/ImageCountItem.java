package unnamed;

import android.net.Uri;

/**
 * One picture of the gallery picker's grid: its content uri and its place in the selection
 * (1..n, 0 when not selected), shown as the number on the cell.
 */
public final class ImageCountItem {
    public final Uri uri;
    public int order;

    public ImageCountItem(Uri uri) {
        this.uri = uri;
    }
}
