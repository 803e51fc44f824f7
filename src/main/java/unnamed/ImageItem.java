package unnamed;

import android.net.Uri;

import java.util.Objects;

/**
 * One image of the ad being posted (also called AdImage, UploadedImage and MediaItem): its key (the
 * picked URI's text, or the server URL of an image the ad already has), the picked URI, the
 * uploaded URLs, the upload state and whether it is the main image.
 */
public final class ImageItem {
    public final String key;
    public final Uri uri;
    public final String remoteUrl;
    public final String thumbnailUrl;
    public final UploadStatus uploadState;
    /** Whether it is the main image (sent as the image input's isPrimary). */
    public final boolean isMain;

    public ImageItem(String key, Uri uri, String remoteUrl, String thumbnailUrl, UploadStatus uploadState, boolean isMain) {
        this.key = key;
        this.uri = uri;
        this.remoteUrl = remoteUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.uploadState = uploadState;
        this.isMain = isMain;
    }

    /** Bits of mask keep the old value: 4 remoteUrl, 8 thumbnailUrl, 16 state, 32 main flag. */
    public static ImageItem copy$default(ImageItem item, String remoteUrl, String thumbnailUrl, UploadStatus state, boolean main, int mask) {
        return new ImageItem(item.key, item.uri,
                (mask & 4) != 0 ? item.remoteUrl : remoteUrl,
                (mask & 8) != 0 ? item.thumbnailUrl : thumbnailUrl,
                (mask & 16) != 0 ? item.uploadState : state,
                (mask & 32) != 0 ? item.isMain : main);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageItem)) return false;
        ImageItem other = (ImageItem) o;
        return key.equals(other.key) && Objects.equals(uri, other.uri) && Objects.equals(remoteUrl, other.remoteUrl)
                && Objects.equals(thumbnailUrl, other.thumbnailUrl) && uploadState == other.uploadState && isMain == other.isMain;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, uri, remoteUrl, thumbnailUrl, uploadState, isMain);
    }
}
