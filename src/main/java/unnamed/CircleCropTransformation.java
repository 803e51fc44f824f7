/*
 * Crops a bitmap to a circle whose diameter is the smaller requested side, with the source scaled
 * to cover that square and centered on it. equals and hashCode treat all instances as one, and the
 * disk cache key is always the fixed ID_BYTES, so every instance shares cache entries.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCropTransformation extends t10 {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(DigestKey.UTF_8);

    public final boolean equals(Object o) {
        return o instanceof CircleCropTransformation;
    }

    @Override
    public final Bitmap transform(r10 pool, Bitmap bitmap, int outWidth, int outHeight) {

        Lock lock = wf6.d;
        // Example: a 400x200 bitmap cropped to 200x100 gives size 100 and radius 50. Scale is
        // max(0.25, 0.5) = 0.5, so the source is drawn at 200x100 with left -50 and top 0, and
        // whatever falls outside the 100x100 result is lost.
        int size = Math.min(outWidth, outHeight);
        float targetSize = size;
        float radius = targetSize / 2.0f;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // scale the source so it covers the square target, centered
        float scale = Math.max(targetSize / width, targetSize / height);
        float scaledWidth = width * scale;
        float scaledHeight = scale * height;
        float left = (targetSize - scaledWidth) / 2.0f;
        float top = (targetSize - scaledHeight) / 2.0f;
        RectF destRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        Bitmap.Config config = wf6.c(bitmap);
        Bitmap source;
        // When the input's config differs from the one wf6.c returns, the input is first redrawn
        // at the origin into a same-size bitmap. That copy is passed to pool.j afterwards; the
        // caller's bitmap is not.
        if (config.equals(bitmap.getConfig())) {
            source = bitmap;
        } else {
            source = pool.p(bitmap.getWidth(), bitmap.getHeight(), config);
            new Canvas(source).drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
        Bitmap result = pool.p(size, size, wf6.c(bitmap));
        result.setHasAlpha(true);
        // Drawing runs under the shared lock wf6.d. The circle is painted first and the scaled
        // source over it, and setBitmap(null) detaches the result before the lock is released.
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, wf6.b);
            canvas.drawBitmap(source, null, destRect, wf6.c);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        if (!source.equals(bitmap)) {
            pool.j(source);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return 1101716364;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
