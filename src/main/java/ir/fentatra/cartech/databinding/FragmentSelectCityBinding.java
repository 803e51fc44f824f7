/*
 * Inflates fragment_select_city and finds its back button, title, chip area and list, frame, city
 * list and confirm button once, in the constructor, so the fragment reads them as final fields for
 * the life of that view.
 */
package ir.fentatra.cartech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.fentatra.cartech.R;

/** location area: the binding of fragment_select_city (SelectCityFragment). */
public final class FragmentSelectCityBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final TextView titleText;
    public final FrameLayout chipContainer;
    public final RecyclerView chipList;
    public final FrameLayout frame;
    public final RecyclerView cityList;
    public final MaterialButton confirmButton;

    private FragmentSelectCityBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.backButton);
        this.titleText = root.findViewById(R.id.titleText);
        this.chipContainer = root.findViewById(R.id.chipContainer);
        this.chipList = root.findViewById(R.id.chipList);
        this.frame = root.findViewById(R.id.frame);
        this.cityList = root.findViewById(R.id.cityList);
        this.confirmButton = root.findViewById(R.id.confirmButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * parent and attachToParent go straight to LayoutInflater: a fragment's onCreateView passes
     * its container with false, so layout params come from the container and the fragment manager
     * attaches the view. With true, inflate returns the parent instead of the layout's root, and
     * the LinearLayout cast then applies to the parent.
     */
    public static FragmentSelectCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_select_city, parent, attachToParent);
        return new FragmentSelectCityBinding((LinearLayout) view);
    }
}
