package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Encodes the cropped avatar as the upload sends it ("profile.webp", image/webp). */
public final class AvatarImageEncoder {
    private AvatarImageEncoder() {
    }

    public static byte[] encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.WEBP, 90, out);
        return out.toByteArray();
    }
}
