package unnamed;

import android.view.View;

/**
 * A hand-written view binding of a root and seven views, shared by several screens. The fields
 * are the positions and the names the screens read them by: the quick build-year range dialog
 * (YearRangeFilterFragment: apply, clear from/to, from/to rows, from/to labels) and, with a root
 * and six views, the about-us page (AboutUsFragment: back, retry, container, list, empty view,
 * progress), shown the same way as the other static pages.
 */
public final class AboutUsBinding {
    public final View root;
    public final View applyButton;
    public final View clearFromButton;
    public final View clearToButton;
    public final View fromYearRow;
    public final View toYearRow;
    public final View fromYearText;
    public final View toYearText;

    public AboutUsBinding(View root, View second, View third, View fourth, View fifth, View sixth, View seventh, View eighth) {
        this.root = root;
        this.applyButton = second;
        this.clearFromButton = third;
        this.clearToButton = fourth;
        this.fromYearRow = fifth;
        this.toYearRow = sixth;
        this.fromYearText = seventh;
        this.toYearText = eighth;
    }

    public View backButton;
    public View actionButton;
    public View containerLayout;
    public View recyclerView;
    public View emptyLayout;
    public View loadingIndicator;

    public AboutUsBinding(View root, View backButton, View actionButton, View containerLayout, View recyclerView, View emptyLayout, View loadingIndicator) {
        this(root, backButton, actionButton, containerLayout, recyclerView, emptyLayout, loadingIndicator, null);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.loadingIndicator = loadingIndicator;
    }

    /** The about-us page's views as StaticPages shows them (the action button retries). */
    public PrivacyBinding page() {
        return new PrivacyBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.ImageButton) backButton,
                (android.widget.Button) actionButton, (androidx.appcompat.widget.LinearLayoutCompat) containerLayout,
                (androidx.recyclerview.widget.RecyclerView) recyclerView, emptyLayout, (android.widget.ProgressBar) loadingIndicator);
    }
}
