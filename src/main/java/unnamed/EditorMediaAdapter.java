/*
 * Shows the image and video blocks of an editor document in a RecyclerView. The constructor
 * filters the blocks once, and getItemViewType tags each kept block as image (0) or video (1).
 * onCreateViewHolder builds a matching holder from one shared item layout. onBindViewHolder loads
 * images with Glide and starts a background thumbnail load for videos. Clicks on either kind go to
 * ClickDispatcher2 with the block's parsed data.
 */
package unnamed;

import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.data.remote.models.BlockDataParsed;
import ir.fentatra.cartech.data.remote.models.EditorBlock;
import ir.fentatra.cartech.data.remote.models.EditorJsContentKt;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EditorMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MediaClickListener clickListener;
    /**
     * Least-recently-used cache capped at 10 entries, since LruCache counts each entry as size 1
     * unless sizeOf is overridden.
     */
    public final LruCache cache;
    public final ArrayList mediaBlocks;

    /**
     * Keeps only blocks whose parsed data is an Image or a Video, in their original order. For
     * example, [paragraph, image, header, video] becomes [image, video], so adapter positions
     * index this filtered list, not the source list.
     */
    public EditorMediaAdapter(ArrayList arrayList, MediaClickListener mediaClickListener) {
        this.clickListener = mediaClickListener;
        this.cache = new LruCache<>(10);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (EditorJsContentKt.parsedData((EditorBlock) obj) instanceof BlockDataParsed.Image) {
                arrayList2.add(obj);
            } else if (EditorJsContentKt.parsedData((EditorBlock) obj) instanceof BlockDataParsed.Video) {
                arrayList2.add(obj);
            }
        }
        this.mediaBlocks = arrayList2;
    }

    @Override
    public final int getItemCount() {
        return this.mediaBlocks.size();
    }

    @Override
    public final int getItemViewType(int i) {
        BlockDataParsed parsedData = EditorJsContentKt.parsedData((EditorBlock) this.mediaBlocks.get(i));
        if (parsedData instanceof BlockDataParsed.Image) {
            return 0;
        }
        // Anything else returns -1, which onCreateViewHolder answers with an empty holder around a
        // bare View.
        return parsedData instanceof BlockDataParsed.Video ? 1 : -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        if (baseViewHolder instanceof ImageViewHolder) {
            ArrayList arrayList = this.mediaBlocks;
            BlockDataParsed parsedData = EditorJsContentKt.parsedData((EditorBlock) arrayList.get(i));
            // If the holder type and the block's data disagree, binding does nothing.
            final BlockDataParsed.Image image = parsedData instanceof BlockDataParsed.Image ? (BlockDataParsed.Image) parsedData : null;
            if (image != null) {
                final ImageViewHolder imageViewHolder = (ImageViewHolder) baseViewHolder;
                MultiPurposeHolder multiPurposeHolder = imageViewHolder.binding;
                // The Glide request uses the same drawable resource as both placeholder and error
                // image, so a failed load looks like a pending one. The third view is then hidden
                // (visibility 8, GONE).
                AppCompatImageView appCompatImageView = (AppCompatImageView) multiPurposeHolder.second;
                (com.bumptech.glide.Glide.with(appCompatImageView.getContext()).load(image.getFile().getUrl()).placeholder(2131231163).error(2131231163)).into(appCompatImageView);
                ((AppCompatImageView) multiPurposeHolder.third).setVisibility(8);
                // The adapter comes from the holder rather than this; a click passes action code
                // 23 with the image data.
                final EditorMediaAdapter editorMediaAdapter = (EditorMediaAdapter) imageViewHolder.adapter;
                ((AppCompatImageView) multiPurposeHolder.second).setOnClickListener(new ClickDispatcher2(23, editorMediaAdapter, image));
            }
        } else if (baseViewHolder instanceof VideoViewHolder) {
            ArrayList arrayList2 = this.mediaBlocks;
            BlockDataParsed parsedData2 = EditorJsContentKt.parsedData((EditorBlock) arrayList2.get(i));
            BlockDataParsed.Video video;
            if (parsedData2 instanceof BlockDataParsed.Video) {
                video = (BlockDataParsed.Video) parsedData2;
            } else {
                video = null;
            }
            if (video != null) {
                final VideoViewHolder videoViewHolder = (VideoViewHolder) baseViewHolder;
                MultiPurposeHolder multiPurposeHolder2 = videoViewHolder.binding;
                ((AppCompatImageView) multiPurposeHolder2.second).setImageResource(2131231163);
                Object dispatcher = Dispatchers.getIO();
                // The adapter is taken from the holder. After launching the loader, the third view
                // is made visible (0), and a click passes action code 24 with the video data.
                EditorMediaAdapter editorMediaAdapter2 = (EditorMediaAdapter) videoViewHolder.adapter;
                // Each bind launches a new coroutine on Dispatchers.IO in a scope of its own,
                // handing the adapter, video and holder to VideoThumbnailLoader.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoThumbnailLoader(editorMediaAdapter2, video, videoViewHolder, null));
                ((AppCompatImageView) multiPurposeHolder2.third).setVisibility(0);
                ((AppCompatImageView) multiPurposeHolder2.second).setOnClickListener(new ClickDispatcher2(24, editorMediaAdapter2, video));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Image (0) and video (1) holders wrap the same inflated layout; any other type gets an
        // EmptyViewHolder around a bare View.
        MultiPurposeHolder inflateImageItem = MultiPurposeHolder.inflateImageItem(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        if (i != 0) {
            if (i != 1) {
                View view = new View(viewGroup.getContext());
                return new EmptyViewHolder(view);
            }
            return new VideoViewHolder(this, inflateImageItem);
        }
        return new ImageViewHolder(this, inflateImageItem);
    }
}
