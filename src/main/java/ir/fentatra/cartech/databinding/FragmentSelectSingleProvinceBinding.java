/*
 * Wraps a view already inflated from fragment_select_single_province: bind casts it to
 * LinearLayout and finds the back button, search box, find-by-location button, chosen pills and
 * province list once, so the fragment inflates the layout itself and then calls bind.
 */
package ir.fentatra.cartech.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.fentatra.cartech.R;

/** location area: the binding of fragment_select_single_province (SelectSingeProvinceFragment). */
public final class FragmentSelectSingleProvinceBinding {
    public final LinearLayout root;
    public final ImageButton btnBack;
    public final EditText searchInput;
    public final MaterialButton btnFindByLocation;
    public final FrameLayout selectedPillsContainer;
    public final RecyclerView provinceRecyclerView;

    private FragmentSelectSingleProvinceBinding(LinearLayout root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.searchInput = root.findViewById(R.id.searchInput);
        this.btnFindByLocation = root.findViewById(R.id.btnFindByLocation);
        this.selectedPillsContainer = root.findViewById(R.id.selectedPillsContainer);
        this.provinceRecyclerView = root.findViewById(R.id.provinceRecyclerView);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view must be that layout's root: another LinearLayout binds with null fields for the ids
     * it lacks, and any other view type fails the cast.
     */
    public static FragmentSelectSingleProvinceBinding bind(View view) {
        return new FragmentSelectSingleProvinceBinding((LinearLayout) view);
    }
}
