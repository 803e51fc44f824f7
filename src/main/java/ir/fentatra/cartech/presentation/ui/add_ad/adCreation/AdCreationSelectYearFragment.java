/*
 * Shows a list in a vertical RecyclerView with two tab views above it, all driven by the shared
 * wizard view model. onViewCreated wires the adapter and the tab click listeners, then observes
 * dialogEvents, formState and titles for as long as the view lives. A load task starts in the view
 * model's scope only when cityEvents is null or empty, so a recreated view reuses data that is
 * already there. The binding exists only between onCreateView and onDestroyView.
 */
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
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import unnamed.FragmentOwnerProducer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.MultiPurposeHolder;
import unnamed.MultiTypeAdapter2;
import unnamed.SelectYearCallbacks;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewModelInitializer;
import unnamed.YearTabClickListener;

public final class AdCreationSelectYearFragment extends Fragment {

    /**
     * Holds the root, both tabs and the list. It is null outside the view lifecycle.
     */
    public MultiPurposeHolder binding;
    public MultiTypeAdapter2 yearAdapter;
    /**
     * The tab views in click-listener order: index 0 is secondView and index 1 is firstView.
     */
    public List tabViews;
    /**
     * Created lazily without locking, so it is read only on the main thread.
     */
    public final Lazy viewModel;

    public AdCreationSelectYearFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(6, this);
        ViewModelInitializer initializer = new ViewModelInitializer(this, ownerProducer, 6);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    public final AdCreationViewModel getViewModel() {
        return (AdCreationViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned root.
        View view = inflater.inflate(2131558503, container, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131362093;
        TextView firstTab = (TextView) ViewBindings.findChildViewById(view, 2131362093);
        if (firstTab != null) {
            missingId = 2131362104;
            TextView secondTab = (TextView) ViewBindings.findChildViewById(view, 2131362104);
            if (secondTab != null) {
                missingId = 2131362896;
                RecyclerView periodList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362896);
                if (periodList != null) {
                    missingId = 2131363320;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363320) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // The LinearLayout is only checked for presence and is not kept in the
                        // holder.
                        binding = new MultiPurposeHolder(root, firstTab, secondTab, periodList);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers tied to getViewLifecycleOwner stop here as well, so no callback reaches the
        // cleared binding.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView[] views = new TextView[2];
        views[0] = (TextView) binding.secondView;
        views[1] = (TextView) binding.firstView;
        // The list order matches the indices given to the YearTabClickListener instances below,
        // with secondView at 0 and firstView at 1.
        tabViews = CollectionsKt.listOf(views);
        yearAdapter = new MultiTypeAdapter2(new SelectYearCallbacks(this, 0));

        RecyclerView periodList = (RecyclerView) binding.recyclerView;
        periodList.setAdapter(yearAdapter);
        // A vertical LinearLayoutManager gives a single-column list.
        periodList.setLayoutManager(new LinearLayoutManager(requireContext()));

        ((TextView) binding.secondView).setOnClickListener(new YearTabClickListener(this, 0));
        ((TextView) binding.firstView).setOnClickListener(new YearTabClickListener(this, 1));

        // All three observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and added again on the next onViewCreated.
        getViewModel().dialogEvents.observe(getViewLifecycleOwner(), new SelectYearCallbacks(this, 1));
        getViewModel().formState.observe(getViewLifecycleOwner(), new SelectYearCallbacks(this, 2));
        getViewModel().titles.observe(getViewLifecycleOwner(), new SelectYearCallbacks(this, 3));

        AdCreationViewModel vm = getViewModel();
        // If cityEvents already holds items, no new load starts. Rotating the screen therefore
        // re-runs this method without fetching again.
        Collection years = (List) vm.cityEvents.getValue();
        if (years != null && !years.isEmpty()) {
            return;
        }
        // Launched in viewModelScope, so the load survives view recreation and is cancelled only
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdCreationLoadTask(8, null, vm));
    }
}
