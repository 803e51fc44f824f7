/*
 * Runs a wizard step with three clickable cards, each paired with a text view, plus several image
 * and text children that must exist in the layout. On view creation it starts two load tasks in
 * the view model's scope, once per view model. A dataRequested flag on the view model guards the
 * start, so rebuilding the view does not fetch again. Each card gets a click listener told apart
 * by index 0 to 2. Three view-model live values are observed through BodyObserver instances, also
 * told apart by index.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;

import unnamed.AdCreationViewModel;
import unnamed.BodyObserver;
import kotlin.LazyKt;
import unnamed.CardClickListener;
import kotlinx.coroutines.BuildersKt;
import unnamed.DependencyProvider;
import unnamed.AdCreationLoadTask;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.ProfileBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewModelInitializer;
import androidx.lifecycle.ViewModelKt;

public final class AdCreationBodyFragment extends Fragment {
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the view exists.
     */
    public ProfileBinding binding;
    public final Lazy viewModel$delegate;
    
    public AdCreationBodyFragment() {
        super();
        // The view model comes lazily from this owner producer; LazyThreadSafetyMode.NONE adds no
        // locking, which relies on access from the main-thread lifecycle callbacks.
        DependencyProvider ownerProducer = new DependencyProvider(2, this);
        ViewModelInitializer initializer = new ViewModelInitializer(this, ownerProducer, 0);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
    
    public final AdCreationViewModel getViewModel() {
        return (AdCreationViewModel) this.viewModel$delegate.getValue();
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        inflater.getClass();
        // Inflated without attaching; the fragment manager attaches the returned root.
        View view = inflater.inflate(2131558498, parent, false);
        // Id reported when a required child view is missing
        int missingId = 2131361991;
        // missingId is updated before every lookup so the final exception names the first child
        // that was not found.
        if ((ImageView) ViewBindings.findChildViewById(view, 2131361991) != null) {
            missingId = 2131361992;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131361992) != null) {
                missingId = 2131361993;
                if ((TextView) ViewBindings.findChildViewById(view, 2131361993) != null) {
                    missingId = 2131361994;
                    MaterialCardView card2 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131361994);
                    if (card2 != null) {
                        missingId = 2131361995;
                        TextView card2Text = (TextView) ViewBindings.findChildViewById(view, 2131361995);
                        if (card2Text != null) {
                            missingId = 2131361996;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131361996) != null) {
                                missingId = 2131361997;
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131361997) != null) {
                                    missingId = 2131361998;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131361998) != null) {
                                        missingId = 2131361999;
                                        MaterialCardView card1 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131361999);
                                        if (card1 != null) {
                                            missingId = 2131362000;
                                            TextView card1Text = (TextView) ViewBindings.findChildViewById(view, 2131362000);
                                            if (card1Text != null) {
                                                missingId = 2131362538;
                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131362538) != null) {
                                                    missingId = 2131362539;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362539) != null) {
                                                        missingId = 2131362540;
                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362540) != null) {
                                                            missingId = 2131362541;
                                                            MaterialCardView card3 = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                                    2131362541);
                                                            if (card3 != null) {
                                                                missingId = 2131362542;
                                                                TextView card3Text = (TextView) ViewBindings.findChildViewById(view, 2131362542);
                                                                if (card3Text != null) {
                                                                    NestedScrollView root = (NestedScrollView) view;
                                                                    // Only the three cards and their text views are
                                                                    // kept; the image and other text children are only
                                                                    // checked for presence.
                                                                    binding = new ProfileBinding(root, card2,
                                                                            card2Text, card1, card1Text, card3, card3Text, 10);
                                                                    root.getClass();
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
                        }
                    }
                }
            }
        }
        // Reached only when a required child lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references when the view is destroyed; the view model and its flag
        // survive.
        binding = null;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        
        AdCreationViewModel viewModel = getViewModel();
        // The flag lives on the view model, which outlives this view, so returning from the back
        // stack or a configuration change does not start the loads again.
        if (!viewModel.dataRequested) {
            viewModel.dataRequested = true;
            // Both tasks are launched without awaiting, so this method returns at once;
            // viewModelScope cancels them when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCreationLoadTask(1, null, viewModel));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCreationLoadTask(2, null, viewModel));
        }
        
        ((MaterialCardView) binding.card1).setOnClickListener(new CardClickListener(this, 0));
        ((MaterialCardView) binding.card2).setOnClickListener(new CardClickListener(this, 1));
        ((MaterialCardView) binding.card3).setOnClickListener(new CardClickListener(this, 2));
        
        // Observing with the view lifecycle owner detaches these observers at onDestroyView, so a
        // new view does not stack duplicate observers.
        getViewModel().photoLive.observe(getViewLifecycleOwner(), new BodyObserver(this, 0));
        getViewModel().formStateLive.observe(getViewLifecycleOwner(), new BodyObserver(this, 1));
        getViewModel().tipLive.observe(getViewLifecycleOwner(), new BodyObserver(this, 2));
    }
}
