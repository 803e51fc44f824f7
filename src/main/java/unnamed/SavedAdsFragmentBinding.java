package unnamed;

/**
 * A hand-written view binding shared by screens with a root and nine views; the last argument says
 * which layout it binds. Kind 2 is the my-ads screen (AddAdFragment's fragment_add_ad): root, app
 * bar, add-ad button, login button, guest view, content, refresh layout, tabs, toolbar, pager.
 */
public final class SavedAdsFragmentBinding {
    public final Object root;
    public final int kind;

    // kind 2 (AddAdFragment)
    public final Object appBar;
    public final Object actionButton;
    public final Object secondaryButton;
    /** The guest view (0x7f0a0338), shown instead of the content while nobody is signed in. */
    public final Object contentLayout;
    public final Object emptyState;
    public final Object coordinator;
    public final Object content;
    public final Object refreshLayout;
    public final Object tabLayout;
    public final Object toolbar;
    public final Object pager;
    public final Object viewPager;
    // Ad details area: the saved ads screen's names for the same places (SavedAdsFragment kind 3).
    public final Object first, second, third, sixth;
    public final Object loadingView, listView, emptyView, messageText, retryButton, guestView;

    public SavedAdsFragmentBinding(Object root, Object v1, Object v2, Object v3, Object v4, Object v5, Object v6, Object v7, Object v8,
            Object v9, int kind) {
        this.root = root;
        this.kind = kind;
        this.appBar = v1;
        this.actionButton = v2;
        this.secondaryButton = v3;
        this.contentLayout = v4;
        this.emptyState = v4;
        this.coordinator = v5;
        this.content = v5;
        this.refreshLayout = v6;
        this.tabLayout = v7;
        this.toolbar = v8;
        this.pager = v9;
        this.viewPager = v9;
        this.first = root;
        this.second = v1;
        this.third = v2;
        this.sixth = v5;
        this.retryButton = v2;
        this.guestView = v4;
        this.listView = v5;
        this.loadingView = v6;
        this.emptyView = v7;
        this.messageText = v9;
    }
}
