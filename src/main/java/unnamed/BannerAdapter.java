/*
 * Shows one full-size, center-cropped image per URL. Each bitmap is downloaded and decoded on a
 * shared background pool, then posted back to the main thread. A tap reports the page's current
 * adapter position to OnImageClick. Nothing is cached, so each bind downloads its picture again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Pages of a car's images: each page loads its picture from the URL in the background; a tap
 * reports the page's index.
 */
public final class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every instance shares these two daemon threads, so at most two downloads run at once and the
     * threads don't keep the process alive.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "banner-images");
        thread.setDaemon(true);
        return thread;
    });
    private final List<String> urls;
    private final OnImageClick listener;

    public interface OnImageClick {
        void onImageClick(int index);
    }

    public BannerAdapter(List<String> urls, OnImageClick listener) {
        this.urls = urls;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        String url = urls.get(position);
        // The tag records which URL this recycled view now shows, and the old picture is cleared
        // until the new one arrives.
        image.setTag(url);
        image.setContentDescription(url);
        image.setImageDrawable(null);
        // The position is read at tap time rather than captured at bind time, so it stays right
        // after items move.
        image.setOnClickListener(v -> listener.onImageClick(holder.getBindingAdapterPosition()));
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // A picture that can't be had leaves its page empty.
            }
            Bitmap loaded = bitmap;
            main.post(() -> {
                // A view rebound to another URL before the download finished ignores the stale
                // bitmap; a failed or undecodable download yields null and leaves the page empty.
                if (loaded != null && url.equals(image.getTag())) {
                    image.setImageBitmap(loaded);
                }
            });
        });
    }
}
