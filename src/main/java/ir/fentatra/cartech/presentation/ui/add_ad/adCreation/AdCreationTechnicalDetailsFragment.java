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
import unnamed.CollectionHelpers;
import unnamed.CoroutineLauncher;
import unnamed.ErrorThrower;
import unnamed.FragmentOwnerProducer;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObserverCallback;
import unnamed.TechnicalClickListener;
import unnamed.TechnicalDetailsCallback;
import unnamed.TemporaryAd;
import unnamed.ViewLookup;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelScope;

public final class AdCreationTechnicalDetailsFragment extends Fragment {

    public BottomSheetBinding binding;
    public List tabViews;
    public final LazyValue viewModel;

    public AdCreationTechnicalDetailsFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(7, this);
        ViewModelInitializer initializer = new ViewModelInitializer(this, ownerProducer, 7);
        viewModel = LazyFactory.lazy(LazyMode.NONE, initializer);
    }

    public final AdCreationViewModel getViewModel() {
        return (AdCreationViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558504, container, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131362074;
        TextView firstText = (TextView) ViewLookup.findChildViewById(view, 2131362074);
        if (firstText != null) {
            missingId = 2131362092;
            TextView secondText = (TextView) ViewLookup.findChildViewById(view, 2131362092);
            if (secondText != null) {
                missingId = 2131362444;
                // The two ImageViews, the extra text views, the second card and the LinearLayout
                // are checked for presence only. The binding keeps the root, the two tab texts,
                // one card and its text.
                if ((ImageView) ViewLookup.findChildViewById(view, 2131362444) != null) {
                    missingId = 2131362445;
                    if ((ImageView) ViewLookup.findChildViewById(view, 2131362445) != null) {
                        missingId = 2131362446;
                        if ((TextView) ViewLookup.findChildViewById(view, 2131362446) != null) {
                            missingId = 2131362447;
                            MaterialCardView card = (MaterialCardView) ViewLookup.findChildViewById(view, 2131362447);
                            if (card != null) {
                                missingId = 2131362448;
                                TextView cardText = (TextView) ViewLookup.findChildViewById(view, 2131362448);
                                if (cardText != null) {
                                    missingId = 2131362458;
                                    if ((MaterialCardView) ViewLookup.findChildViewById(view, 2131362458) != null) {
                                        missingId = 2131362459;
                                        if ((TextView) ViewLookup.findChildViewById(view, 2131362459) != null) {
                                            missingId = 2131362460;
                                            if ((LinearLayout) ViewLookup.findChildViewById(view, 2131362460) != null) {
                                                NestedScrollView root = (NestedScrollView) view;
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
        ErrorThrower.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null until onCreateView runs again, so no listener or callback
        // may read it in between.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView[] views = new TextView[2];
        // Index 0 is the chassis tab and index 1 the engine tab. This is the same order as the
        // listener indexes 0 and 1 below.
        views[0] = (TextView) binding.tabChassis;
        views[1] = (TextView) binding.tabEngine;
        tabViews = CollectionHelpers.listOf(views);

        AdCreationViewModel vm = getViewModel();
        // The flag lives on the view model and is set before the launch. The load therefore runs
        // once per view model, not once per view, and recreating the view does not repeat it.
        if (!vm.initialized) {
            vm.initialized = true;
            CoroutineLauncher.launch(ViewModelScope.of(vm), null, null, new AdCreationLoadTask(3, null, vm), 3);
        }

        ((TextView) binding.tabChassis).setOnClickListener(new TechnicalClickListener(this, 0));
        ((TextView) binding.tabEngine).setOnClickListener(new TechnicalClickListener(this, 1));
        ((MaterialCardView) binding.btnDone).setOnClickListener(new TechnicalClickListener(this, 2));

        getViewModel().formState.observe(getViewLifecycleOwner(), new ObserverCallback(new TechnicalDetailsCallback(this, 0), 2));

        TemporaryAd currentForm = (TemporaryAd) getViewModel().formState.getValue();
        String gearboxName = (currentForm != null) ? currentForm.gearBoxType : null;
        // When no gearbox is chosen, or the form state is null, the chassis tab is selected by
        // simulating a click. The click only has an effect because its listener is set above, so
        // this must stay after setOnClickListener. When a gearbox is already set, no tab is
        // selected here.
        if (gearboxName == null) {
            ((TextView) binding.tabChassis).performClick();
        }
    }
}
