package unnamed;

import android.view.View;

/**
 * A hand-written view binding of a root and seven views, shared by several screens (the my-ads
 * page AdsFragment2, DeleteAdFragment, UserNotificationsFragment). The fields are the positions
 * (secondView ... eighthView) and the names the screens read them by.
 */
public final class FocusManager {
    public final View root;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;

    // Names by screen: DeleteAdFragment (back, cancel, delete, ..., progress, reasons) and
    // UserNotificationsFragment (back, retry, ..., empty, error, loading, list).
    public final View backButton;
    public final View secondaryButton;
    public final View primaryButton;
    public final View deleteButton;
    public final View emptyView;
    public final View emptyLayout;
    public final View errorView;
    public final View errorLayout;
    public final View loadingView;
    public final View loadingLayout;
    public final View recyclerView;
    public final View notificationsRecyclerView;
    /** AdsFragment2's list (its sixth view). */
    public final View recycler;

    public FocusManager(View root, View second, View third, View fourth, View fifth, View sixth, View seventh, View eighth) {
        this.root = root;
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
        this.fifthView = fifth;
        this.sixthView = sixth;
        this.seventhView = seventh;
        this.eighthView = eighth;
        this.backButton = second;
        this.secondaryButton = third;
        this.primaryButton = fourth;
        this.deleteButton = fourth;
        this.emptyView = fifth;
        this.emptyLayout = fifth;
        this.errorView = sixth;
        this.errorLayout = sixth;
        this.loadingView = seventh;
        this.loadingLayout = seventh;
        this.recyclerView = eighth;
        this.notificationsRecyclerView = eighth;
        this.recycler = sixth;
    }
}
