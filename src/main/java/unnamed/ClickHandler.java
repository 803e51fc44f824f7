/*
 * Click listener that forwards a clicked article to its adapter's onItemClick callback, which must
 * be a ChipHandler or the cast fails with ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final ArticleFeedItem item;
    public final int mode;
    public final FeedItemAdapter owner;

    public ClickHandler(FeedItemAdapter owner, ArticleFeedItem articleNewsFeedItem, int i) {
        this.mode = i;
        this.owner = owner;
        this.item = articleNewsFeedItem;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ArticleFeedItem articleNewsFeedItem = this.item;
        FeedItemAdapter adapter = this.owner;
        // Both mode values take the same path, so the stored mode does not change what a click
        // does.
        switch (mode) {
            case 0:
                ((ChipHandler) adapter.onItemClick).invoke(articleNewsFeedItem);
                return;
            default:
                ((ChipHandler) adapter.onItemClick).invoke(articleNewsFeedItem);
                return;
        }
    }
}
