package unnamed;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdressAndDescriptionFragment;

/**
 * The title and description step's observers. Kind 0: the form (an empty field shows the form's
 * text, e.g. an ad being edited), then the fields are checked. Kind 1: the ad's city; the fields
 * are checked again.
 */
public final class FormObserver implements Observer<Object> {
    public final AdressAndDescriptionFragment fragment;
    public final int kind;

    public FormObserver(AdressAndDescriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        FormViewsHolder binding = fragment.binding;
        if (binding == null) {
            return;
        }
        if (kind == 0 && value instanceof TemporaryAd) {
            TemporaryAd form = (TemporaryAd) value;
            fillIfEmpty((TextInputEditText) binding.firstInput, form.title);
            fillIfEmpty((TextInputEditText) binding.secondInput, form.description);
        }
        fragment.validateInputs();
    }

    private static void fillIfEmpty(TextInputEditText input, String text) {
        if (text != null && (input.getText() == null || input.getText().length() == 0)) {
            input.setText(text);
        }
    }
}
