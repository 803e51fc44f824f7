package unnamed;

import android.view.View;

/**
 * location area: the province picker's binding (fragment_select_province): the root, the top bar,
 * confirm, back, the list, the chosen places' chips and the loading frame; and, with a root and six
 * views, the ad wizard's mileage step (layout 0x7f0d0063): the three statuses and the mileage field.
 */
public final class MileageBindings {
    public final View container;
    public final View topBar;
    public final View confirmButton;
    public final View textContainer;
    public final View locationsRecycler;
    public final View placeholderTitle;
    public final View loadingLayout;
    /** The chips' strip, hidden while nothing is chosen. */
    public final View chipsFlexLayout;
    public final int kind;

    public MileageBindings(View container, View topBar, View confirmButton, View textContainer, View locationsRecycler, View placeholderTitle, View loadingLayout, int kind) {
        this.container = container;
        this.topBar = topBar;
        this.confirmButton = confirmButton;
        this.textContainer = textContainer;
        this.locationsRecycler = locationsRecycler;
        this.placeholderTitle = placeholderTitle;
        this.loadingLayout = loadingLayout;
        this.chipsFlexLayout = placeholderTitle;
        this.kind = kind;
    }

    // ad wizard area: the mileage step's views.
    public View root;
    public View statusFirst;
    public View statusSecond;
    public View statusThird;
    public View mileageInput;
    public View mileageLabel;
    public View mileageLayout;
    // user notifications area: the same seven views as a notification card (OverviewAdapter's default kind).
    public View iconBackground, icon, body, createdAt, title, unreadIndicator;

    public MileageBindings(View root, View statusFirst, View statusSecond, View statusThird, View mileageInput, View mileageLabel, View mileageLayout) {
        this(root, null, null, null, null, null, null, 0);
        this.root = root;
        this.statusFirst = statusFirst;
        this.statusSecond = statusSecond;
        this.statusThird = statusThird;
        this.mileageInput = mileageInput;
        this.mileageLabel = mileageLabel;
        this.mileageLayout = mileageLayout;
        this.iconBackground = statusFirst;
        this.icon = statusSecond;
        this.body = statusThird;
        this.createdAt = mileageInput;
        this.title = mileageLabel;
        this.unreadIndicator = mileageLayout;
    }
}
