/*
 * Keeps the ad wizard's title and description in the view model as the user edits either field. On
 * each change, the watcher turns on error display. For the title it also updates the end icon. It
 * then sends both fields' current text together and revalidates.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdressAndDescriptionFragment;

/**
 * The title (kind 0) and description (kind 1) fields' watcher: once the user types, errors are
 * shown; the text goes into the form and both fields are checked.
 */
public final class FormTextWatcher implements TextWatcher {
    public final AdressAndDescriptionFragment fragment;
    public final int kind;

    public FormTextWatcher(AdressAndDescriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        FormViewsHolder binding = fragment.binding;
        // Changes that arrive after the view is gone are ignored.
        if (binding == null) {
            return;
        }
        fragment.showErrors = true;
        if (kind == 0) {
            fragment.updateEndIconVisibility();
        }
        Editable title = ((TextInputEditText) binding.firstInput).getText();
        Editable description = ((TextInputEditText) binding.secondInput).getText();
        // Both fields go in every call, so editing one never drops the other; a null text is
        // passed as null.
        fragment.getViewModel().setTitleAndDescription(title != null ? title.toString() : null,
                description != null ? description.toString() : null);
        fragment.validateInputs();
    }
}
