/*
 * Writes the ad wizard's field text into the form as the user types; only afterTextChanged does
 * any work. Kind 0 stores the neighbourhood. Kind 1 stores the contact number, then refreshes the
 * clear icon and the check while the view's binding exists. Any other target or kind throws.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationAddressAndContactFragment;

/**
 * Text watchers of the ad wizard's fields; kind picks the field. The address step: kind 0 the
 * neighbourhood, kind 1 the contact phone (its clear icon and its check follow the text).
 */
public final class FieldTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public FieldTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Only the final text is needed, so this callback and onTextChanged do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable gives null, which clears the field in the form.
        String text = editable != null ? editable.toString() : null;
        if (target instanceof AdCreationAddressAndContactFragment && (kind == 0 || kind == 1)) {
            AdCreationAddressAndContactFragment fragment = (AdCreationAddressAndContactFragment) target;
            if (kind == 0) {
                fragment.getViewModel().updateState(ad -> { ad.neighborhood = text; return null; });
                return;
            }
            fragment.getViewModel().updateState(ad -> { ad.contactNumber = text; return null; });
            // Once the binding is null, the form still updates, but the icon and check calls are
            // skipped.
            if (fragment.binding != null) {
                fragment.updateEndIconVisibility();
                fragment.validateInput();
            }
            return;
        }
        // The first edit of a field with an unhandled kind or target throws.
        throw new IllegalStateException("FieldTextWatcher kind " + kind + " is not in the build");
    }
}
