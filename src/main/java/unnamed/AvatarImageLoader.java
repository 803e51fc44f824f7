package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import ir.fentatra.cartech.R;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the avatar images of the profile screen and the edit sheet (in the first commit a Glide
 * request with a circle crop; Glide is not on this build's class path, the views' circular shape
 * does the crop). The source is a URL or a content uri; the image is decoded off the main thread.
 * A newer load or a clear on the same view drops the result of an older one.
 */
public final class AvatarImageLoader {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AvatarImageLoader() {
    }

    public static void clear(ImageView view) {
        view.setTag(R.id.avatar_load_request, null);
        view.setImageDrawable(null);
    }

    public static void load(ImageView view, Object source) {
        final Object request = new Object();
        view.setTag(R.id.avatar_load_request, request);
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = source instanceof Uri
                    ? view.getContext().getContentResolver().openInputStream((Uri) source)
                    : new URL(String.valueOf(source)).openStream()) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // An image that can't be read leaves the view empty.
            }
            final Bitmap result = bitmap;
            MAIN.post(() -> {
                if (view.getTag(R.id.avatar_load_request) == request) {
                    view.setImageBitmap(result);
                }
            });
        });
    }
}
