package unnamed;

import android.view.View;

/**
 * A hand-written view binding of a root and seven views, shared by several screens. The fields
 * are the positions and the names the screens read them by: the quick build-year range dialog
 * (YearRangeFilterFragment: apply, clear from/to, from/to rows, from/to labels).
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
}
