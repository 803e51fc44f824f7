/*
 * Wraps a view already inflated from fragment_select_single_city: bind casts it to LinearLayout
 * and finds the back button, title, search box, chosen-city pills and city list once, so the
 * fragment inflates the layout itself and then calls bind.
 */
package ir.fentatra.cartech.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.R;

/** location area: the binding of fragment_select_single_city (SelectSingleCityFragment). */
public final class FragmentSelectSingleCityBinding {
    public final LinearLayout root;
    public final ImageButton btnBack;
    public final TextView toolbarTitle;
    public final EditText searchInput;
    public final FrameLayout selectedPillsContainer;
    public final RecyclerView cityRecyclerView;

    private FragmentSelectSingleCityBinding(LinearLayout root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.toolbarTitle = root.findViewById(R.id.toolbarTitle);
        this.searchInput = root.findViewById(R.id.searchInput);
        this.selectedPillsContainer = root.findViewById(R.id.selectedPillsContainer);
        this.cityRecyclerView = root.findViewById(R.id.cityRecyclerView);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view must be that layout's root: another LinearLayout binds with null fields for the ids
     * it lacks, and any other view type fails the cast.
     */
    public static FragmentSelectSingleCityBinding bind(View view) {
        return new FragmentSelectSingleCityBinding((LinearLayout) view);
    }
}
