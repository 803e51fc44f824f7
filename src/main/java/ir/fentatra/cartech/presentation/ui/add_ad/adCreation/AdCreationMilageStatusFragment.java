/*
 * Runs the wizard step for mileage and status. Three status text views act as a single-choice
 * group, and a mileage field is limited by a seven-argument digit filter. onViewCreated collects
 * the three status views into statusButtons in a fixed order. highlightStatus restyles that list,
 * and StatusClickListener instances use matching indices 0 to 2. Text changes and form-state
 * updates both reach MileageStatusObserver, which is told apart by index.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.List;

import unnamed.AdCreationViewModel;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import unnamed.DependencyProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.MaxDigitsInputFilter;
import unnamed.MileageBindings;
import unnamed.MileageStatusObserver;
import unnamed.StatusClickListener;
import androidx.viewbinding.ViewBindings;
import unnamed.TextWatcherAdapter;
import unnamed.ViewModelInitializer;

public final class AdCreationMilageStatusFragment extends Fragment {
    
    public MileageBindings binding;
    /**
     * Order is first, second, third, matching the indices given to StatusClickListener and
     * compared in highlightStatus.
     */
    public List<TextView> statusButtons;
    public final Lazy viewModel$delegate;
    
    public AdCreationMilageStatusFragment() {
        super();
        DependencyProvider ownerProducer = new DependencyProvider(3, this);
        // The view model is obtained lazily through this initializer on first getViewModel call.
        ViewModelInitializer initializer = new ViewModelInitializer(this, ownerProducer, 1);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
    
    public final AdCreationViewModel getViewModel() {
        return (AdCreationViewModel) this.viewModel$delegate.getValue();
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        inflater.getClass();
        // Inflated without attaching; the fragment manager attaches the returned root.
        View view = inflater.inflate(2131558499, parent, false);
        // Id reported when a required child view is missing
        int missingId = 2131362096;
        // Each lookup sets missingId first, so the thrown message names the first child that was
        // absent.
        TextView firstStatus = (TextView) ViewBindings.findChildViewById(view, 2131362096);
        if (firstStatus != null) {
            missingId = 2131362108;
            TextView secondStatus = (TextView) ViewBindings.findChildViewById(view, 2131362108);
            if (secondStatus != null) {
                missingId = 2131362109;
                TextView thirdStatus = (TextView) ViewBindings.findChildViewById(view, 2131362109);
                if (thirdStatus != null) {
                    missingId = 2131362666;
                    if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362666) != null) {
                        missingId = 2131362667;
                        TextInputEditText mileageInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362667);
                        if (mileageInput != null) {
                            missingId = 2131362668;
                            TextView mileageLabel = (TextView) ViewBindings.findChildViewById(view, 2131362668);
                            if (mileageLabel != null) {
                                missingId = 2131362669;
                                TextInputLayout mileageLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362669);
                                if (mileageLayout != null) {
                                    missingId = 2131362670;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362670) != null) {
                                        missingId = 2131362671;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362671) != null) {
                                            NestedScrollView root = (NestedScrollView) view;
                                            // The binding keeps the three status views and the
                                            // mileage input, label and layout; the other children
                                            // are only checked for presence.
                                            binding = new MileageBindings(root, firstStatus, secondStatus, thirdStatus,
                                                    mileageInput, mileageLabel, mileageLayout);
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
        // Reached only when a required child lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the binding once the view is gone; statusButtons is rebuilt on the next
        // onViewCreated.
        binding = null;
    }
    
    /**
     * Walks statusButtons with a running index; only the button whose index equals selectedIndex
     * gets the highlight drawable and color, and all others get a transparent background and the
     * other color. For example, selectedIndex 1 highlights only the second button, while -1 or 3
     * highlights none.
     */
    public final void highlightStatus(int selectedIndex) {
        Context context = requireContext();
        context.getClass();
        
        int index = 0;
        Iterator iterator = statusButtons.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int currentIndex = index++;
            // The index only goes negative after wrapping past Integer.MAX_VALUE, which three
            // items never reach.
            if (currentIndex < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            TextView view = (TextView) item;
            boolean isSelected = currentIndex == selectedIndex;
            view.setBackground(context.getDrawable(isSelected ? 2131230839 : android.R.color.transparent));
            view.setTextColor(context.getColor(isSelected ? 2131100743 : 2131099797));
        }
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        
        // Built after the binding exists and before any listener can call highlightStatus, which
        // iterates this list.
        statusButtons = CollectionsKt.listOf(new TextView[]{
                  (TextView) binding.statusFirst
                , (TextView) binding.statusSecond
                , (TextView) binding.statusThird
        });
        
        ((TextView) binding.statusFirst).setOnClickListener(new StatusClickListener(this, 0));
        ((TextView) binding.statusSecond).setOnClickListener(new StatusClickListener(this, 1));
        ((TextView) binding.statusThird).setOnClickListener(new StatusClickListener(this, 2));
        
        ((TextInputEditText) binding.mileageInput).setFilters((InputFilter[]) new MaxDigitsInputFilter[] {
                new MaxDigitsInputFilter(7)
        }
        );
        ((TextInputEditText) binding.mileageInput).addTextChangedListener(new TextWatcherAdapter(
                (TextInputEditText) binding.mileageInput
                , new MileageStatusObserver(this, 1)
        ));
        
        // Observed with the view lifecycle owner, so the observer is removed at onDestroyView and
        // added again with the next view.
        getViewModel().formStateLive.observe(getViewLifecycleOwner(), new MileageStatusObserver(this, 0)::invoke);
    }
}
