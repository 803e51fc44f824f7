/*
 * Runs the technical details step, with two tabs and a done card bound to TechnicalClickListener
 * indices 0 to 2 and an observer on the shared formState. A load task runs once per view model
 * instance, guarded by the view model's initialized flag and not by the view lifecycle. When the
 * form has no gearbox type yet, the first tab is clicked in code so that a tab starts selected.
 * The binding lives from onCreateView until onDestroyView.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import unnamed.AdCreationLoadTask;
import unnamed.AdCreationViewModel;
import unnamed.BottomSheetBinding;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import unnamed.FragmentOwnerProducer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.TechnicalClickListener;
import unnamed.TechnicalDetailsCallback;
import unnamed.TemporaryAd;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewModelInitializer;
import androidx.lifecycle.ViewModelKt;

public final class AdCreationTechnicalDetailsFragment extends Fragment {

    /**
     * Keeps the root, the two tab texts, the done card and its text. It is null outside the view
     * lifecycle.
     */
    public BottomSheetBinding binding;
    /**
     * The two tabs in the same order as their click listener indices: tabChassis at 0 and
     * tabEngine at 1.
     */
    public List tabViews;
    /**
     * Lazy without locking, so it is read only on the main thread.
     */
    public final Lazy viewModel;

    public AdCreationTechnicalDetailsFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(7, this);
        ViewModelInitializer initializer = new ViewModelInitializer(this, ownerProducer, 7);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    public final AdCreationViewModel getViewModel() {
        return (AdCreationViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated detached, and the fragment manager adds the root.
        View view = inflater.inflate(2131558504, container, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131362074;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362074);
        if (firstText != null) {
            missingId = 2131362092;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362092);
            if (secondText != null) {
                missingId = 2131362444;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362444) != null) {
                    missingId = 2131362445;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362445) != null) {
                        missingId = 2131362446;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131362446) != null) {
                            missingId = 2131362447;
                            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362447);
                            if (card != null) {
                                missingId = 2131362448;
                                TextView cardText = (TextView) ViewBindings.findChildViewById(view, 2131362448);
                                if (cardText != null) {
                                    missingId = 2131362458;
                                    if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362458) != null) {
                                        missingId = 2131362459;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362459) != null) {
                                            missingId = 2131362460;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362460) != null) {
                                                NestedScrollView root = (NestedScrollView) view;
                                                // The two ImageViews, the TextView, the second card
                                                // and the LinearLayout are only checked for presence
                                                // and are not kept.
                                                binding = new BottomSheetBinding(root, firstText, secondText, card, cardText);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The formState observer is bound to the view lifecycle, so it stops before this cleared
        // binding can be reached.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView[] views = new TextView[2];
        views[0] = (TextView) binding.tabChassis;
        views[1] = (TextView) binding.tabEngine;
        tabViews = CollectionsKt.listOf(views);

        AdCreationViewModel vm = getViewModel();
        // The flag lives on the view model, so it survives view recreation. It is set before the
        // launch, so a second onViewCreated never starts another load.
        if (!vm.initialized) {
            vm.initialized = true;
            // Launched in viewModelScope, so the load keeps running when the view is destroyed.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCreationLoadTask(3, null, vm));
        }

        ((TextView) binding.tabChassis).setOnClickListener(new TechnicalClickListener(this, 0));
        ((TextView) binding.tabEngine).setOnClickListener(new TechnicalClickListener(this, 1));
        ((MaterialCardView) binding.btnDone).setOnClickListener(new TechnicalClickListener(this, 2));

        // The method reference adapts the callback to an Observer, and the view lifecycle owner
        // removes it with the view.
        getViewModel().formState.observe(getViewLifecycleOwner(), new TechnicalDetailsCallback(this, 0)::invoke);

        // A null form or a null gearBoxType both count as unset.
        TemporaryAd currentForm = (TemporaryAd) getViewModel().formState.getValue();
        String gearboxName = (currentForm != null) ? currentForm.gearBoxType : null;
        // performClick runs the same TechnicalClickListener index 0 as a real tap on tabChassis,
        // so the tab is selected through the normal path.
        if (gearboxName == null) {
            ((TextView) binding.tabChassis).performClick();
        }
    }
}
