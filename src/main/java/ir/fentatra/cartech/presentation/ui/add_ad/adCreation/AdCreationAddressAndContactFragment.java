/*
 * Runs the address-and-contact step of the ad wizard: it inflates and binds the contact card, the
 * address and phone fields and a label, then fills an empty contact number from the user's profile
 * phone. It wires click, text-change and live-data listeners, all of which share the wizard view
 * model held by the lazy delegate. Each pass of validateInput reads the city from the form state
 * and checks the phone text. Only when both are valid does it let the wizard move on. Every method
 * that touches the binding must run between onCreateView and onDestroyView.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Set;

import unnamed.ActionDialogBinding;
import unnamed.AdCreationViewModel;
import unnamed.FragmentOwnerProducer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.FieldTextWatcher;
import unnamed.FormUpdater;
import unnamed.FragmentClickListener;
import unnamed.InputValidator;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import unnamed.TemporaryAd;
import unnamed.ViewModelCallback;
import unnamed.ViewModelInitializer;

public final class AdCreationAddressAndContactFragment extends Fragment {
    
    /**
     * Non-null only from onCreateView until onDestroyView, so updateEndIconVisibility and
     * validateInput throw if called outside that window.
     */
    public ActionDialogBinding binding;
    /** Set when the city card opens the province picker: the picked province then opens the city picker. */
    public boolean awaitingCity;
    public final Lazy viewModel$delegate;
    
    public AdCreationAddressAndContactFragment() {
        super();
        // The wizard's view model from the activity's store (as the year step gets it).
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentOwnerProducer(6, this), 6));
    }
    
    public final AdCreationViewModel getViewModel() {
        return (AdCreationViewModel) this.viewModel$delegate.getValue();
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        inflater.getClass();
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the parent itself.
        View view = inflater.inflate(2131558497, parent, false);
        // Id reported when a required child view is missing
        int missingId = 2131362131;
        // Each lookup first stores its id in missingId, so the exception at the end names the
        // first absent child; for example, if the card is found but the phone input is not, the
        // message carries the phone input's id. Some children are only checked for presence and
        // are not kept in the binding.
        MaterialCardView contactCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362131);
        if (contactCard != null) {
            missingId = 2131362347;
            TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362347);
            if (phoneInput != null) {
                missingId = 2131362352;
                TextInputEditText addressInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362352);
                if (addressInput != null) {
                    missingId = 2131363133;
                    TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131363133);
                    if (phoneLayout != null) {
                        missingId = 2131363136;
                        if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131363136) != null) {
                            missingId = 2131363224;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131363224) != null) {
                                missingId = 2131363243;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131363243) != null) {
                                    missingId = 2131363254;
                                    TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131363254);
                                    if (labelText != null) {
                                        missingId = 2131363262;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363262) != null) {
                                            missingId = 2131363263;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363263) != null) {
                                                NestedScrollView root = (NestedScrollView) view;
                                                binding = new ActionDialogBinding(root, contactCard, phoneInput,
                                                        addressInput, phoneLayout, labelText, 12);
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
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Re-runs validation on return, so the Next state matches the form state as it now stands;
        // the guard skips this when the fragment has no view.
        if (binding != null) {
            validateInput();
        }
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone, so the fragment does not keep a
        // destroyed view tree alive.
        binding = null;
    }
    
    public final void updateEndIconVisibility() {
        TextInputLayout phoneLayout = (TextInputLayout) binding.phoneLayout;
        Editable text = ((TextInputEditText) binding.phoneInput).getText();
        // The end icon is shown only for non-empty phone text; null text counts as empty.
        phoneLayout.setEndIconVisible(!(text == null || text.length() == 0));
    }
    
    /**
     * Next is enabled only when the form holds a city id that is neither null nor 0 and the
     * normalized phone passes isValidPhone; for example, cityId 0 with a valid number still leaves
     * Next disabled.
     */
    public final void validateInput() {
        TemporaryAd formState = (TemporaryAd) getViewModel().formState.getValue();
        Integer cityId = formState != null ? formState.cityId : null;
        boolean hasCity = cityId != null && cityId != 0;
        
        Set<String> validPrefixes = InputValidator.validPrefixes;
        
        Editable phoneText = ((TextInputEditText) binding.phoneInput).getText();
        String normalizedPhone = InputValidator.normalizePhone(phoneText != null ? phoneText.toString() : null);
        boolean isValidPhone = InputValidator.isValidPhone(normalizedPhone);
        
        TextInputLayout phoneLayout = (TextInputLayout) binding.phoneLayout;
        String error = null;
        // An empty number and a malformed number get different messages, and a valid number sets a
        // null error, which clears any earlier message.
        if (normalizedPhone.length() == 0) {
            error = getString(2132017196);
        } else if (!isValidPhone) {
            error = getString(2132017195);
        }
        phoneLayout.setError(error);
        getViewModel().setNextEnabled(hasCity && isValidPhone ? true : false);
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        
        AdCreationViewModel viewModel = getViewModel();
        
        String profilePhone = viewModel.userRepository.getPhoneNumber();
        // A blank profile phone, or the literal text "null", is treated as having no phone.
        if (StringsKt.isBlank(profilePhone) || profilePhone.equals("null")) {
            profilePhone = null;
        }
        
        TemporaryAd formState = (TemporaryAd) viewModel.formState.getValue();
        String formPhone = formState != null ? formState.contactNumber : null;
        // Prefill happens only when the form's contact number is null or blank, so a number
        // already in the form is never overwritten.
        if ((formPhone == null || StringsKt.isBlank(formPhone)) && profilePhone != null) {
            viewModel.updateState(new FormUpdater(profilePhone, 10));
        }
        
        ((TextInputLayout) binding.phoneLayout).setEndIconOnClickListener(new FragmentClickListener(this, 0));
        
        // Bound to the view lifecycle owner, so these observers stop when the view is destroyed
        // and are added again for the next view.
        getViewModel().location.observe(getViewLifecycleOwner(), new ViewModelCallback(this, 0));
        getViewModel().formState.observe(getViewLifecycleOwner(), new ViewModelCallback(this, 1));
        
        ((MaterialCardView) binding.contactCard).setOnClickListener(new FragmentClickListener(this, 1));
        
        ((TextInputEditText) binding.addressInput).addTextChangedListener(new FieldTextWatcher(this, 0));
        ((TextInputEditText) binding.phoneInput).addTextChangedListener(new FieldTextWatcher(this, 1));
        
        // Run once after wiring, so the icon and Next state match the initial text before any
        // edit.
        updateEndIconVisibility();
        validateInput();
    }
}
