package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Single click listener shared by many screens. kind picks the branch, and the meaning and types
 * of first and second depend on kind.
 * Built copy of unnamed/ClickDispatcher2.java holding only the kinds whose callers are built:
 * 11 (an editor.js image block, EditorBlockAdapter); 23 and 24 (an image / a video page of the
 * article's media pager, EditorMediaAdapter).
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 11:
                EditorBlockAdapter blockAdapter = (EditorBlockAdapter) this.first;
                ir.fentatra.cartech.data.remote.models.BlockDataParsed.Image item = (ir.fentatra.cartech.data.remote.models.BlockDataParsed.Image) this.second;
                List images = blockAdapter.extraBlocks;
                // indexOf gives -1 when the clicked URL is not in extraBlocks, and -1 is then
                // passed on as the index.
                int indexOf = images.indexOf(item.getFile().getUrl());
                // The listener receives a copy, so changes it makes do not reach extraBlocks.
                ArrayList imageArray = new ArrayList<>(images);
                blockAdapter.listener.invoke(imageArray, indexOf);
                break;
            case 23:
                EditorMediaAdapter mediaAdapter = (EditorMediaAdapter) this.first;
                ir.fentatra.cartech.data.remote.models.BlockDataParsed.Image mediaImage = (ir.fentatra.cartech.data.remote.models.BlockDataParsed.Image) this.second;
                mediaAdapter.clickListener.invoke(mediaImage.getFile().getUrl(), "image");
                break;
            case 24:
                EditorMediaAdapter videoAdapter = (EditorMediaAdapter) this.first;
                ir.fentatra.cartech.data.remote.models.BlockDataParsed.Video mediaVideo = (ir.fentatra.cartech.data.remote.models.BlockDataParsed.Video) this.second;
                videoAdapter.clickListener.invoke(mediaVideo.getFile().getUrl(), "video");
                break;
        }
    }
}
