package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import unnamed.AdCreationLoadTask;
import unnamed.AdCreationViewModel;
import unnamed.CollectionHelpers;
import unnamed.CoroutineLauncher;
import unnamed.ErrorThrower;
import unnamed.FragmentOwnerProducer;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.MultiPurposeHolder;
import unnamed.MultiTypeAdapter2;
import unnamed.ObserverAdapter;
import unnamed.SelectYearCallbacks;
import unnamed.ViewLookup;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelScope;
import unnamed.YearTabClickListener;

public final class AdCreationSelectYearFragment extends Fragment {

    public MultiPurposeHolder binding;
    public MultiTypeAdapter2 yearAdapter;
    public List tabViews;
    public final LazyValue viewModel;

    public AdCreationSelectYearFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(6, this);
        ViewModelInitializer initializer = new ViewModelInitializer(this, ownerProducer, 6);
        viewModel = LazyFactory.lazy(LazyMode.NONE, initializer);
    }

    public final AdCreationViewModel getViewModel() {
        return (AdCreationViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558503, container, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131362093;
        TextView firstTab = (TextView) ViewLookup.findChildViewById(view, 2131362093);
        if (firstTab != null) {
            missingId = 2131362104;
            TextView secondTab = (TextView) ViewLookup.findChildViewById(view, 2131362104);
            if (secondTab != null) {
                missingId = 2131362896;
                RecyclerView periodList = (RecyclerView) ViewLookup.findChildViewById(view, 2131362896);
                if (periodList != null) {
                    missingId = 2131363320;
                    // The LinearLayout is only checked for presence and is not kept in the
                    // binding.
                    if ((LinearLayout) ViewLookup.findChildViewById(view, 2131363320) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new MultiPurposeHolder(root, firstTab, secondTab, periodList);
                        return root;
                    }
                }
            }
        }
        ErrorThrower.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, binding is null. Callbacks that read it must not
        // run in between.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters here. Index 0 is secondView and index 1 is firstView, matching the
        // listener indexes 0 and 1 set below.
        TextView[] views = new TextView[2];
        views[0] = (TextView) binding.secondView;
        views[1] = (TextView) binding.firstView;
        tabViews = CollectionHelpers.listOf(views);
        yearAdapter = new MultiTypeAdapter2(new SelectYearCallbacks(this, 0));

        RecyclerView periodList = (RecyclerView) binding.recyclerView;
        periodList.setAdapter(yearAdapter);
        periodList.setLayoutManager(new LinearLayoutManager(requireContext()));

        ((TextView) binding.secondView).setOnClickListener(new YearTabClickListener(this, 0));
        ((TextView) binding.firstView).setOnClickListener(new YearTabClickListener(this, 1));

        // All three observers use the view lifecycle owner. Each recreated view registers a fresh
        // set, and the previous set is removed at onDestroyView.
        getViewModel().dialogEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(new SelectYearCallbacks(this, 1), 4));
        getViewModel().formState.observe(getViewLifecycleOwner(), new ObserverAdapter(new SelectYearCallbacks(this, 2), 4));
        getViewModel().titles.observe(getViewLifecycleOwner(), new ObserverAdapter(new SelectYearCallbacks(this, 3), 4));

        AdCreationViewModel vm = getViewModel();
        Collection years = (List) vm.cityEvents.getValue();
        // The load task runs only when cityEvents is null or empty. Coming back to this screen
        // with items already present skips it.
        if (years != null && !years.isEmpty()) {
            return;
        }
        // The load is launched with the view model's scope rather than tied to this view's
        // lifecycle.
        CoroutineLauncher.launch(ViewModelScope.of(vm), null, null, new AdCreationLoadTask(8, null, vm), 3);
    }
}
