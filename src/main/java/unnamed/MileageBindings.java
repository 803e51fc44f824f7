package unnamed;

import android.view.View;

/**
 * location area: the province picker's binding (fragment_select_province): the root, the top bar,
 * confirm, back, the list, the chosen places' chips and the loading frame.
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
}
