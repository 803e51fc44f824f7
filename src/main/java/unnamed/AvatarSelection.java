package unnamed;

import android.net.Uri;

/**
 * A cropped avatar ready to upload: the encoded bytes and a content uri to the same file (the
 * sheet's preview). The crop handler and the upload step also call it EncodedImage and
 * CompressedImage.
 */
public final class AvatarSelection {
    public final byte[] bytes;
    public final Uri uri;

    public AvatarSelection(byte[] bytes, Uri uri) {
        this.bytes = bytes;
        this.uri = uri;
    }
}
