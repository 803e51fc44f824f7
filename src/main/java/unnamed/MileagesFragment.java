/*
 * Bottom-sheet dialog showing a title and a list of mileage numbers. onCreate reads the title and
 * integer list from the fragment arguments. onCreateView binds the view and its two required
 * children. onViewCreated fills the title and, when a list exists, sets up the RecyclerView with
 * an adapter. The binding is set only between onCreateView and onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MileagesFragment extends BottomSheetDialogFragment {
    public MileagesBinding binding;
    public String title;
    public ArrayList mileages;
    public Function1 onMileageSelected;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // Without arguments, title and mileages stay null; onViewCreated then sets a null title
        // and skips the list.
        if (args != null) {
            this.title = args.getString("title");
            this.mileages = args.getIntegerArrayList("mileages");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass here forces a NullPointerException at once if inflater is null.
        inflater.getClass();
        View root = inflater.inflate(2131558470, container, false);
        int id;
        // Each required child is looked up by resource id. The first one missing has its id
        // recorded for the exception message below.
        RecyclerView rv = (RecyclerView) root.findViewById(2131362892);
        if (rv == null) {
            id = 2131362892;
        } else {
            TextView tv = (TextView) root.findViewById(2131363204);
            if (tv == null) {
                id = 2131363204;
            } else {
                // The inflated root itself becomes the binding's LinearLayout, so the cast fails
                // unless the layout's root is a LinearLayout.
                LinearLayout layout = (LinearLayout) root;
                this.binding = new MileagesBinding(layout, rv, tv);
                layout.getClass();
                return layout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy; onViewCreated reads binding and
        // needs onCreateView to set it again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        MileagesBinding binding = this.binding;
        binding.getClass();
        final TextView tv = binding.titleView;

        tv.setText(this.title);
        ArrayList mileages = this.mileages;
        PickerListAdapter mileageAdapter;
        RecyclerView rv;
        if (mileages != null) {
            // Each Integer is labelled through String.valueOf. Selection goes through the
            // CallbackDispatcher built with this fragment.
            mileageAdapter = new PickerListAdapter(mileages, String::valueOf, new CallbackDispatcher(11, this));
            MileagesBinding binding2 = this.binding;
            binding2.getClass();
            rv = binding2.recyclerView;
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            rv.setAdapter(mileageAdapter);
        }
    }
}
