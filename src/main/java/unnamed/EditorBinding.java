package unnamed;

/**
 * Hand-written view binding shared by several screens (the payment screen, ad stats, comments,
 * vehicle overview, ...): kind tells which layout it holds, and each screen fills the fields its
 * layout has. Fields are plain views; callers cast them to the type they bound.
 */
public final class EditorBinding {
    public final int kind;
    public Object root;
    public Object cardView;
    public Object imageButton;
    public Object primaryButton;
    public Object secondaryButton;
    public Object firstView;
    public Object firstLayout;
    public Object secondView;
    public Object secondLayout;
    public Object firstText;
    public Object recyclerView;
    public Object secondText;

    // my-ads area: the ad-stats screen (AdStatsFragment, AdStatsUpdater)
    public Object backButton;
    public Object shareButton;
    public Object reportButton;
    public Object scrollView;
    public Object contentScroll;
    public Object chart;
    public Object lineChart;
    public Object separatorView;
    public Object emptyLayout;
    public Object errorLayout;
    public Object loadingLayout;
    public Object firstStatCard;
    public Object secondStatCard;
    public Object thirdStatCard;
    public Object viewsCard;
    public Object adClicksCard;
    public Object callClicksCard;

    public EditorBinding(int kind) {
        this.kind = kind;
    }
}
