package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fentatra.cartech.R;

/**
 * The trim picker's view binding (layout fragment_select_trims; the fragment also calls it
 * FocusManager): title, close button, search box, the chips of chosen trims in their container,
 * and the trim list.
 */
public final class SelectTrimsBinding {
    public final View root;
    public final View titleView;
    public final View closeButton;
    public final View searchEdit;
    /** The search box, as the trim list's collector reads it. */
    public final View searchInput;
    public final View chipsContainer;
    public final View selectedRecycler;
    /** The chips' list, as the scroll-to-last-chip task reads it. */
    public final View firstView;
    public final View trimsRecycler;

    public SelectTrimsBinding(View root, View titleView, View closeButton, View searchEdit, View chipsContainer, View selectedRecycler, View trimsRecycler) {
        this.root = root;
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.searchEdit = searchEdit;
        this.searchInput = searchEdit;
        this.chipsContainer = chipsContainer;
        this.selectedRecycler = selectedRecycler;
        this.firstView = selectedRecycler;
        this.trimsRecycler = trimsRecycler;
    }

    public static SelectTrimsBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_select_trims, container, false);
        return new SelectTrimsBinding(root, root.findViewById(R.id.trims_title), root.findViewById(R.id.trims_close),
                root.findViewById(R.id.trims_search), root.findViewById(R.id.trims_chips_container),
                root.findViewById(R.id.trims_chips), root.findViewById(R.id.trims_list));
    }
}
