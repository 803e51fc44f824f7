/*
 * Edits the ad's title and description and decides whether the wizard's Next action is enabled.
 * Text watchers on both inputs and observers on formState and location call back into the
 * fragment, and validateInputs validates the trimmed texts with InputValidator, then passes the
 * combined result to setNextEnabled. Errors stay hidden while showErrors is false, but validity is
 * still computed, so Next can be enabled or disabled before any error appears. onResume re-runs
 * validation whenever a view exists.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.AdCreationViewModel;
import unnamed.ClickActionListener;
import unnamed.FormObserver;
import unnamed.FormTextWatcher;
import unnamed.FormViewsHolder;
import unnamed.FragmentOwnerProducer;
import unnamed.InputValidator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.Regex;
import unnamed.ScrollRunnable;
import kotlin.text.StringsKt;
import unnamed.TemporaryAd;
import unnamed.ValidationResult;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewModelInitializer;

/**
 * Fragment that handles the advertisement's title and description fields.
 * Error messages are only shown once the showErrors flag has been set.
 */
public final class AdressAndDescriptionFragment extends Fragment {

    /**
     * Holds the root, both inputs and their layouts. It is null outside the view lifecycle, which
     * is why onResume checks it.
     */
    public FormViewsHolder binding;
    public boolean addressTouched;

    // Flag to prevent errors from showing on initial screen load
    public boolean showErrors;
    /**
     * Lazy without locking, so it is read only on the main thread.
     */
    public final Lazy viewModel;

    public AdressAndDescriptionFragment() {
        // The wizard's view model from the activity's store (as the year step gets it).
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentOwnerProducer(6, this), 6));
    }

    public final AdCreationViewModel getViewModel() {
        return (AdCreationViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated detached, and the fragment manager attaches the returned root.
        View view = inflater.inflate(2131558507, container, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131362346;
        TextInputEditText titleInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362346);
        if (titleInput != null) {
            missingId = 2131362348;
            TextInputEditText descriptionInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362348);
            if (descriptionInput != null) {
                missingId = 2131363132;
                TextInputLayout titleLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131363132);
                if (titleLayout != null) {
                    missingId = 2131363134;
                    TextInputLayout descriptionLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131363134);
                    if (descriptionLayout != null) {
                        missingId = 2131363213;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131363213) != null) {
                            missingId = 2131363229;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131363229) != null) {
                                NestedScrollView root = (NestedScrollView) view;
                                // The two TextViews are only checked for presence and are not
                                // kept.
                                binding = new FormViewsHolder(root, titleInput, descriptionInput, titleLayout, descriptionLayout, 13);
                                return root;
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
        binding = null; // Clear binding to avoid memory leaks
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips validation when no view exists, because validateInputs reads the binding directly.
        if (binding == null) return;

        // Re-validates on return to the screen so the Next state matches the current text.
        validateInputs();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Wiring order: the title's end icon listener, the formState and location observers, then
        // the text watchers, and last two runnables posted to the root so they run after the view
        // is laid out.
        super.onViewCreated(view, savedInstanceState);

        ((TextInputLayout) binding.firstLayout).setEndIconOnClickListener(new ClickActionListener(3, this));

        getViewModel().formState.observe(getViewLifecycleOwner(), new FormObserver(this, 0));
        getViewModel().location.observe(getViewLifecycleOwner(), new FormObserver(this, 1));

        ((TextInputEditText) binding.firstInput).addTextChangedListener(new FormTextWatcher(this, 0));
        ((TextInputEditText) binding.secondInput).addTextChangedListener(new FormTextWatcher(this, 1));

        ((NestedScrollView) binding.root).post(new ScrollRunnable(this, 0));
        ((NestedScrollView) binding.root).post(new ScrollRunnable(this, 1));
    }

    /**
     * The end icon is shown only when the title field has text. A null or empty text hides it.
     */
    public final void updateEndIconVisibility() {
        TextInputLayout titleLayout = (TextInputLayout) binding.firstLayout;
        CharSequence titleText = ((TextInputEditText) binding.firstInput).getText();
        titleLayout.setEndIconVisible(!(titleText == null || titleText.length() == 0));
    }

    /**
     * Both fields are checked on every call. The title falls back to the stored form title, while
     * the description does not.
     */
    public final void validateInputs() {
        Regex pattern = InputValidator.PHONE_PATTERN;
        Context context = requireContext();

        Editable titleText = ((TextInputEditText) binding.firstInput).getText();
        // The title is trimmed, so "  abc  " becomes "abc". A title of only spaces ends up empty
        // and triggers the fallback.
        String title = titleText != null ? StringsKt.trim((CharSequence) titleText.toString()).toString() : "";
        if (title.isEmpty()) {
            // When the field is empty, the title already saved in formState is validated instead.
            // A null form or null title gives an empty string.
            TemporaryAd ad = (TemporaryAd) getViewModel().formState.getValue();
            String existingTitle = (ad != null) ? ad.title : null;
            title = existingTitle != null ? StringsKt.trim((CharSequence) existingTitle).toString() : "";
        }

        ValidationResult titleResult = InputValidator.validateTitle(context, title);

        Context descriptionContext = requireContext();
        Editable descriptionText = ((TextInputEditText) binding.secondInput).getText();
        // The description is trimmed with no fallback, so an empty field is validated as an empty
        // string.
        String description = descriptionText != null ? StringsKt.trim((CharSequence) descriptionText.toString()).toString() : "";

        ValidationResult descriptionResult = InputValidator.validateDescription(descriptionContext, description);

        // Only show errors if showErrors flag is true
        if (showErrors) {
            ((TextInputLayout) binding.firstLayout).setError(titleResult.message);
            ((TextInputLayout) binding.secondLayout).setError(descriptionResult.message);
        } else {
            // Clear errors if showErrors is false (initial state)
            ((TextInputLayout) binding.firstLayout).setError(null);
            ((TextInputLayout) binding.secondLayout).setError(null);
        }

        // Next is enabled only when both results are valid, whether or not their errors are
        // currently shown.
        getViewModel().setNextEnabled(titleResult.valid && descriptionResult.valid);
    }
}
